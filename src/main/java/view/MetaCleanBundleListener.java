package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanBundleListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanBundleListener(MetaCleanMain _mcm) {
		this.owner = _mcm;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onBuy(owner, ae);
	}
}
