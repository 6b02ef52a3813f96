/*
 * Passes each action event, along with the stored DocumentActions owner, to the static
 * DocumentActions.onRemoveChecked handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentIteratorListener implements ActionListener {
	final DocumentActions owner;

	DocumentIteratorListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onRemoveChecked(owner, ae);
	}
}
