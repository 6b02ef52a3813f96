/*
 * Passes each action event, along with the stored DocumentActions owner, to the static
 * DocumentActions.onOpenWorkFolder handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentDesktopListener implements ActionListener {
	final DocumentActions owner;

	DocumentDesktopListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onOpenWorkFolder(owner, ae);
	}
}
