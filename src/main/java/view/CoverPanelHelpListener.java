/*
 * Forwards each action event to the static CoverPanelActions.onHelp, together with the
 * CoverPanelActions instance supplied at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CoverPanelHelpListener implements ActionListener {
	final CoverPanelActions owner;

	CoverPanelHelpListener(CoverPanelActions cpl) {
		this.owner = cpl;
	}

	public final void actionPerformed(ActionEvent ae) {
		CoverPanelActions.onHelp(owner, ae);
	}
}
