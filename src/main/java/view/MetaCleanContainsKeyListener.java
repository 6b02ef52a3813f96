/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onPdfEdited handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanContainsKeyListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanContainsKeyListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onPdfEdited(owner, ae);
	}
}
