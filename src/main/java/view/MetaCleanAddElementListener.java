package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanAddElementListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanAddElementListener(MetaCleanMain _mcm) {
		this.owner = _mcm;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onPdfAddRow(owner, ae);
	}
}
