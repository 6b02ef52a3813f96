/*
 * Forwards each action event to PanelActions.onAccept together with the PanelActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelAcceptRelay implements ActionListener { final PanelActions owner; PanelAcceptRelay(PanelActions p) { owner=p; } @Override public final void actionPerformed(ActionEvent e){PanelActions.onAccept(owner,e);}}
