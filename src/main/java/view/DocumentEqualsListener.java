/*
 * Passes each action event, along with the stored DocumentActions owner, to the static
 * DocumentActions.onCheckSameType handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentEqualsListener implements ActionListener {
	final DocumentActions owner;

	DocumentEqualsListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onCheckSameType(owner, ae);
	}
}
