/*
 * Forwards every action event it receives to the static DocumentActions.onAdd, together with the
 * panel captured at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlAddRelay implements ActionListener {
    final DocumentActions panel;

    ControlAddRelay(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        DocumentActions.onAdd(panel, arg0);
    }

}
