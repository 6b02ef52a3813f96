package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanLowerCaseListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanLowerCaseListener(MetaCleanMain _mcm) {
		this.owner = _mcm;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onLicenceNotice(owner, ae);
	}
}
