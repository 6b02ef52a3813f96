/*
 * Routes action events to the static DocumentActions.onApplyAction method, handing it the owner
 * fixed at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentApplyRelay implements ActionListener {
    final DocumentActions owner;

    DocumentApplyRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        DocumentActions.onApplyAction(owner, evt);
    }
}
