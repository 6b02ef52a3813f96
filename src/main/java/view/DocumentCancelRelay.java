/*
 * Routes action events to the static DocumentActions.onCancelAction method, handing it the owner
 * fixed at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentCancelRelay implements ActionListener {
    final DocumentActions owner;

    DocumentCancelRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        DocumentActions.onCancelAction(owner, evt);
    }
}
