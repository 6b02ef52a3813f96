/*
 * Forwards each action event with the stored owner to MetaCleanMain.onAllTags, the same handler
 * MetaCleanGetKeyListener calls.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanToStringListener implements ActionListener {
	final MetaCleanMain owner;

	MetaCleanToStringListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent ae) {
		MetaCleanMain.onAllTags(owner, ae);
	}
}
