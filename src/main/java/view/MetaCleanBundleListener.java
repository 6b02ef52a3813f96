/*
 * Forwards every action event, with the stored MetaCleanMain owner, to the static
 * MetaCleanMain.onBuy handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanBundleListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanBundleListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onBuy(owner, ae);
	}
}
