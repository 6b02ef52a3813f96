/*
 * Forwards every action event it receives to the static DocumentActions.onOpen, together with the
 * panel captured at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionRelay implements ActionListener {
    final DocumentActions panel;

    ControlActionRelay(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        DocumentActions.onOpen(panel, arg0);
    }
}
