/*
 * Calls the static WindowActions.onShown with the stored owner whenever the watched component is
 * shown; other component events do nothing.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class WindowActionsShownListener extends ComponentAdapter {
	final WindowActions owner;

	WindowActionsShownListener(WindowActions wl) {
		this.owner = wl;
	}

	public final void componentShown(ComponentEvent ce) {
		WindowActions.onShown(owner, ce);
	}
}
