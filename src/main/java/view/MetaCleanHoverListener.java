/*
 * Relays mouse entry to MetaCleanMain.onHoverEntered and mouse exit to onHoverExited with the
 * stored owner; other mouse events do nothing.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MetaCleanHoverListener extends MouseAdapter {
	final MetaCleanMain owner;

	MetaCleanHoverListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void mouseEntered(MouseEvent me) {
		MetaCleanMain.onHoverEntered(owner, me);
	}

	public final void mouseExited(MouseEvent me) {
		MetaCleanMain.onHoverExited(owner, me);
	}
}
