/*
 * Forwards each action event to the static AboutBoxActions.onOpenLink, together with the
 * AboutBoxActions instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxOpenLinkListener implements ActionListener {
	final AboutBoxActions owner;

	AboutBoxOpenLinkListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void actionPerformed(ActionEvent ae) {
		AboutBoxActions.onOpenLink(owner, ae);
	}
}
