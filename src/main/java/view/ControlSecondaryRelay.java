/*
 * Forwards every action event it receives to the static DocumentActions.onExport, together with
 * the panel captured at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlSecondaryRelay implements ActionListener {
    final DocumentActions panel;

    ControlSecondaryRelay(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        DocumentActions.onExport(panel, event);
    }
}
