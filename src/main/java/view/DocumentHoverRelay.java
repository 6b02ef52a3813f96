/*
 * Forwards mouse enter and exit events, with the stored owner, to DocumentActions.onHoverEnter and
 * onHoverExit; all other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentHoverRelay extends MouseAdapter {
    final DocumentActions owner;

    DocumentHoverRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        DocumentActions.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        DocumentActions.onHoverExit(owner, evt);
    }

}
