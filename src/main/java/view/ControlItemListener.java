/*
 * Routes each item state change to the static DocumentActions.onItemStateChanged, together with
 * the panel held since construction.
 */
package view;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ControlItemListener implements ItemListener {
    final DocumentActions panel;

    ControlItemListener(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void itemStateChanged(final ItemEvent arg0) {
        DocumentActions.onItemStateChanged(panel, arg0);
    }
}
