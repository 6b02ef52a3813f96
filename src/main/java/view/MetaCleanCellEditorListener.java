/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onOfficeRemoveRow handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanCellEditorListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanCellEditorListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onOfficeRemoveRow(owner, ae);
	}
}
