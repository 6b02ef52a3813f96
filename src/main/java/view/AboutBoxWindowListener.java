/*
 * Forwards three window events to static AboutBoxActions handlers: close to onClose, iconify to
 * onMinimize and deiconify to onDeiconified; other WindowAdapter events keep their empty defaults.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AboutBoxWindowListener extends WindowAdapter {
	final AboutBoxActions owner;

	AboutBoxWindowListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void windowClosed(WindowEvent we) {
		AboutBoxActions.onClose(owner, we);
	}

	public final void windowDeiconified(WindowEvent we) {
		AboutBoxActions.onDeiconified(owner, we);
	}

	public final void windowIconified(WindowEvent we) {
		AboutBoxActions.onMinimize(owner, we);
	}
}
