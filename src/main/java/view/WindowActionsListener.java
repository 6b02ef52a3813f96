/*
 * Forwards four window events to static WindowActions handlers on the owner given at construction.
 * A close request goes to onClosing, which Swing fires before disposal, while onClosed runs
 * afterward; iconify and deiconify go to their matching methods.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowActionsListener extends WindowAdapter {
	final WindowActions owner;

	WindowActionsListener(WindowActions rnl) {
		this.owner = rnl;
	}

	public final void windowClosed(WindowEvent e) {
		WindowActions.onClosed(owner, e);
	}

	public final void windowClosing(WindowEvent we) {
		WindowActions.onClosing(owner, we);
	}

	public final void windowDeiconified(WindowEvent e) {
		WindowActions.onDeiconified(owner, e);
	}

	public final void windowIconified(WindowEvent ie) {
		WindowActions.onIconified(owner, ie);
	}
}
