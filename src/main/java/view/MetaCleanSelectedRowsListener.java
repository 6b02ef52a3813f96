/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onSelectAll handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanSelectedRowsListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanSelectedRowsListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onSelectAll(owner, ae);
	}
}
