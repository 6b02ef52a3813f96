/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onRegister handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanKeyCodeListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanKeyCodeListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onRegister(owner, ae);
	}
}
