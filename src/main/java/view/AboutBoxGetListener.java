/*
 * Forwards every action event, together with the stored AboutBoxActions owner, to the static
 * AboutBoxActions.onAddFiles handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxGetListener implements ActionListener {
	final AboutBoxActions owner;

	AboutBoxGetListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void actionPerformed(ActionEvent ae) {
		AboutBoxActions.onAddFiles(owner, ae);
	}
}
