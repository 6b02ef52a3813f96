/*
 * Passes each action event, along with the stored ToolbarPanel owner, to the static
 * ToolbarPanel.onSearchMetadata handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarQueryListener implements ActionListener {
	final ToolbarPanel owner;

	ToolbarQueryListener(ToolbarPanel toolbar) {
		this.owner = toolbar;
	}

	public final void actionPerformed(ActionEvent ae) {
		ToolbarPanel.onSearchMetadata(owner, ae);
	}
}
