/*
 * Forwards every action event, together with the stored AboutBoxActions owner, to the static
 * AboutBoxActions.onAddProperty handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxOkListener implements ActionListener {
	final AboutBoxActions owner;

	AboutBoxOkListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void actionPerformed(ActionEvent ae) {
		AboutBoxActions.onAddProperty(owner, ae);
	}
}
