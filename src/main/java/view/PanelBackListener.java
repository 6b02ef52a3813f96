/*
 * Forwards every action event, with the stored PanelActions owner, to the static
 * PanelActions.onRevert handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelBackListener implements ActionListener {
	final PanelActions owner;

	PanelBackListener(PanelActions pal) {
		this.owner = pal;
	}

	public final void actionPerformed(ActionEvent ae) {
		PanelActions.onRevert(owner, ae);
	}
}
