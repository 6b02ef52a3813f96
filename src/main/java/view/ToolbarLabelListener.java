/*
 * Passes each action event, along with the stored ToolbarPanel owner, to the static
 * ToolbarPanel.onToggleLabels handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarLabelListener implements ActionListener {
	final ToolbarPanel owner;

	ToolbarLabelListener(ToolbarPanel toolbar) {
		this.owner = toolbar;
	}

	public final void actionPerformed(ActionEvent ae) {
		ToolbarPanel.onToggleLabels(owner, ae);
	}
}
