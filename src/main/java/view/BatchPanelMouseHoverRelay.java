/*
 * Forwards mouse enter and exit events, with the owner given at construction, to
 * AboutBoxActions.onHoverEnter and onHoverExit; clicks, presses and motion keep MouseAdapter's
 * empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class BatchPanelMouseHoverRelay extends MouseAdapter {
    final AboutBoxActions owner;

    BatchPanelMouseHoverRelay(final AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        AboutBoxActions.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        AboutBoxActions.onHoverExit(owner, evt);
    }
}
