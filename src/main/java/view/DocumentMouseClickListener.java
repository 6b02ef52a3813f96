/*
 * Sends each completed mouse click, with the stored DocumentActions owner, to
 * DocumentActions.onShowDocumentPopup; other mouse events fall to MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentMouseClickListener extends MouseAdapter {
	final DocumentActions owner;

	DocumentMouseClickListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void mouseClicked(MouseEvent me) {
		DocumentActions.onShowDocumentPopup(owner, me);
	}
}
