/*
 * Forwards each action event to the static ToolbarPanel.onClose, passing the toolbar given at
 * construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarCloseListener implements ActionListener {
	final ToolbarPanel owner;

	ToolbarCloseListener(ToolbarPanel toolbar) {
		this.owner = toolbar;
	}

	public final void actionPerformed(ActionEvent ae) {
		ToolbarPanel.onClose(owner, ae);
	}
}
