package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentOpenListener implements ActionListener {
	final DocumentActions owner;

	DocumentOpenListener(DocumentActions dal) {
		this.owner = dal;
	}

	public final void actionPerformed(ActionEvent ae) {
		DocumentActions.onOpen(owner, ae);
	}
}
