/*
 * Forwards action events to DocumentActions.onSaveResults, passing along the DocumentActions
 * instance captured at construction together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlCommandRelay implements ActionListener {
    final DocumentActions panel;

    ControlCommandRelay(final DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        DocumentActions.onSaveResults(panel, arg0);
    }

}
