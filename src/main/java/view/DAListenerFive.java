/*
 * Forwards every action event, with the DocumentActions instance captured at construction, to the
 * static DocumentActions.onRefresh handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerFive implements ActionListener {
    final DocumentActions target;

    DAListenerFive(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onRefresh(target, evt);
    }
}
