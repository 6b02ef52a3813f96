/*
 * Reacts only to the component-shown notification and forwards it with its owner to the static
 * ComponentHandler.onShown. Hidden, moved and resized events fall to ComponentAdapter's empty
 * defaults.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*
 * Component dispatcher.
 *
 * <p>Routes to {@link ComponentHandler#onShown(ComponentHandler, ComponentEvent)}.</p>
 */
class ComponentHandlerShownListener extends ComponentAdapter {
    final ComponentHandler owner;

    ComponentHandlerShownListener(ComponentHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
        ComponentHandler.onShown(owner, e);
    }
}
