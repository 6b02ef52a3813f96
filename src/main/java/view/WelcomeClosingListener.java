/*
 * Forwards every action event, with the stored WelcomeActions owner, to the static
 * WelcomeActions.onClose handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WelcomeClosingListener implements ActionListener {
	final WelcomeActions owner;

	WelcomeClosingListener(WelcomeActions wel) {
		this.owner = wel;
	}

	public final void actionPerformed(ActionEvent ae) {
		WelcomeActions.onClose(owner, ae);
	}
}
