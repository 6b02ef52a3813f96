/*
 * Calls MetaCleanMain.onLicenceNotice with the stored owner on each mouse press, so it fires on
 * press rather than completed click.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MetaCleanMousePressedListener extends MouseAdapter {
	final MetaCleanMain owner;

	MetaCleanMousePressedListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void mousePressed(MouseEvent me) {
		MetaCleanMain.onLicenceNotice(owner, me);
	}
}
