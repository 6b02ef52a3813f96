/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onOfficeSave handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanCanWriteListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanCanWriteListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onOfficeSave(owner, ae);
	}
}
