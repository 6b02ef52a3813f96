package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanCanWriteListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanCanWriteListener(MetaCleanMain _mcm) {
		this.owner = _mcm;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onOfficeSave(owner, ae);
	}
}
