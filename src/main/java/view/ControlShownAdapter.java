/*
 * Handles only the component-shown event, passing it and the panel stored at construction to the
 * static DocumentActions.onShown.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ControlShownAdapter extends ComponentAdapter {
    final DocumentActions panel;

    ControlShownAdapter(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void componentShown(final ComponentEvent arg0) {
        DocumentActions.onShown(panel, arg0);
    }

}
