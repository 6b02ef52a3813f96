/*
 * Forwards every action event, with the DocumentActions instance captured at construction, to the
 * static DocumentActions.onOpen handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerOne implements ActionListener {
    final DocumentActions target;

    DAListenerOne(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onOpen(target, evt);
    }
}
