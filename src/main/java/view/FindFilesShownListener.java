/*
 * Calls the static FindFilesDialog.onShown with the stored dialog whenever the watched component
 * is shown; other component events are ignored.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class FindFilesShownListener extends ComponentAdapter {
	final FindFilesDialog owner;

	FindFilesShownListener(FindFilesDialog ffd) {
		this.owner = ffd;
	}

	public final void componentShown(ComponentEvent ce) {
		FindFilesDialog.onShown(owner, ce);
	}
}
