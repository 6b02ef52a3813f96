/*
 * Relays any action event to CoverPanelActions.onShowMetadata together with the owning instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CoverPanelActionRelay implements ActionListener { final CoverPanelActions owner; CoverPanelActionRelay(CoverPanelActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){CoverPanelActions.onShowMetadata(owner,e);}}
