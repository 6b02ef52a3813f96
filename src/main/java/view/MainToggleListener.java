/*
 * Forwards every action event, with the stored MainActions owner, to the static
 * MainActions.onToggleThumbnail handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainToggleListener implements ActionListener {
	final MainActions owner;

	MainToggleListener(MainActions mnl) {
		this.owner = mnl;
	}

	public final void actionPerformed(ActionEvent ae) {
		MainActions.onToggleThumbnail(owner, ae);
	}
}
