/*
 * Passes each action event, along with the stored DocumentActions owner, to the static
 * DocumentActions.onProcessAction handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentActionListener implements ActionListener {
	final DocumentActions owner;

	DocumentActionListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onProcessAction(owner, ae);
	}
}
