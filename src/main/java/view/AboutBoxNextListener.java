/*
 * Forwards each button action to the static AboutBoxActions.onNext, passing along the owner
 * supplied at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutBoxNextListener implements ActionListener {
	final AboutBoxActions owner;

	AboutBoxNextListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void actionPerformed(ActionEvent ae) {
		AboutBoxActions.onNext(owner, ae);
	}
}
