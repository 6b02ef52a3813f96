/*
 * Forwards mouse enter and exit events to ComponentHandler's topic hover handlers, passing the
 * owning handler and the event.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ComponentHandlerItemHoverRelay extends MouseAdapter {
    final ComponentHandler owner;

    ComponentHandlerItemHoverRelay(final ComponentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        ComponentHandler.onTopicHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        ComponentHandler.onTopicHoverExit(owner, evt);
    }
}
