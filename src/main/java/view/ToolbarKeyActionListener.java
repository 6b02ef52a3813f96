/*
 * Passes each action event, along with the stored ToolbarPanel owner, to the static
 * ToolbarPanel.onRemoveReportSelection handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarKeyActionListener implements ActionListener {
	final ToolbarPanel owner;

	ToolbarKeyActionListener(ToolbarPanel toolbar) {
		this.owner = toolbar;
	}

	public final void actionPerformed(ActionEvent ae) {
		ToolbarPanel.onRemoveReportSelection(owner, ae);
	}
}
