/*
 * Forwards each action event with the stored owner to MetaCleanMain.onPreview, the same handler
 * MetaCleanResourceListener calls.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanCanReadListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanCanReadListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onPreview(owner, ae);
	}
}
