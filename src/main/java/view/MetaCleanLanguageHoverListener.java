/*
 * Routes mouse entry and exit to the same two MetaCleanMain hover handlers as
 * MetaCleanHoverListener, passing the stored owner; other mouse events do nothing.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MetaCleanLanguageHoverListener extends MouseAdapter {
	final MetaCleanMain owner;

	MetaCleanLanguageHoverListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void mouseExited(MouseEvent me) {
		MetaCleanMain.onHoverExited(owner, me);
	}

	public final void mouseEntered(MouseEvent me) {
		MetaCleanMain.onHoverEntered(owner, me);
	}
}
