/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onPdfAddRow handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanAddElementListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanAddElementListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onPdfAddRow(owner, ae);
	}
}
