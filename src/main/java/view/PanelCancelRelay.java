/*
 * Forwards each action event to PanelActions.onCancel together with the PanelActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelCancelRelay implements ActionListener { final PanelActions owner; PanelCancelRelay(PanelActions p) { owner=p; } @Override public final void actionPerformed(ActionEvent e){PanelActions.onCancel(owner,e);}}
