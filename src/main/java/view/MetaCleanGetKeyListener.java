/*
 * Forwards each action event with the stored owner to MetaCleanMain.onAllTags, the same handler
 * MetaCleanToStringListener calls.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanGetKeyListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanGetKeyListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onAllTags(owner, ae);
	}
}
