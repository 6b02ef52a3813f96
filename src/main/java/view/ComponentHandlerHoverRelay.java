/*
 * Forwards mouse enter and exit events, with the owner given at construction, to
 * ComponentHandler.onHoverEnter and onHoverExit; clicks, presses and motion keep MouseAdapter's
 * empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ComponentHandlerHoverRelay extends MouseAdapter {
    final ComponentHandler owner;

    ComponentHandlerHoverRelay(final ComponentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        ComponentHandler.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        ComponentHandler.onHoverExit(owner, evt);
    }
}
