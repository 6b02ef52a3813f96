/*
 * Forwards every action event it receives to the static DocumentActions.onClose, together with the
 * panel captured at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionRelayM implements ActionListener {
    final DocumentActions panel;

    ControlActionRelayM(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        DocumentActions.onClose(panel, arg0);
    }

}
