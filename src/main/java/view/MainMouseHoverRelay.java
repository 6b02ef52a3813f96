/*
 * Forwards mouse enter and exit events to MetaCleanMain.onHoverEntered and onHoverExited, passing
 * the owning main window.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainMouseHoverRelay extends MouseAdapter {
    final MetaCleanMain owner;

    MainMouseHoverRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        MetaCleanMain.onHoverEntered(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        MetaCleanMain.onHoverExited(owner, evt);
    }
}
