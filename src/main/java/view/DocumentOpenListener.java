package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link DocumentActions#onHideAndShowMain(DocumentActions, ActionEvent)}.</p>
 */
class DocumentOpenListener implements ActionListener {
	final DocumentActions owner;

	DocumentOpenListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		// Every action runs onOpen first and then onHideAndShowMain, both with the same event.
		DocumentActions.onOpen(owner, ae);
		DocumentActions.onHideAndShowMain(owner, ae);
	}
}
