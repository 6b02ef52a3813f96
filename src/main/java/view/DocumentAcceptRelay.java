/*
 * Routes action events to the static DocumentActions.onAcceptAction method, handing it the owner
 * fixed at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentAcceptRelay implements ActionListener {
    final DocumentActions owner;

    DocumentAcceptRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        DocumentActions.onAcceptAction(owner, evt);
    }
}
