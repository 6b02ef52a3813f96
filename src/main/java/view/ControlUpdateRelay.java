/*
 * Forwards action events to DocumentActions.onCheckSpace, passing along the DocumentActions
 * instance captured at construction together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlUpdateRelay implements ActionListener {
    final DocumentActions panel;

    ControlUpdateRelay(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        DocumentActions.onCheckSpace(panel, arg0);
    }

}
