/*
 * Passes each action event, along with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onLicenceNotice handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanLowerCaseListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanLowerCaseListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onLicenceNotice(owner, ae);
	}
}
