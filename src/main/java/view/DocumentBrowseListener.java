/*
 * Forwards each action event to the static DocumentActions.onBrowse, together with the
 * DocumentActions instance supplied at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentBrowseListener implements ActionListener {
	final DocumentActions owner;

	DocumentBrowseListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onBrowse(owner, ae);
	}
}
