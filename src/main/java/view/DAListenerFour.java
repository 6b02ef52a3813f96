/*
 * Forwards every action event, with the DocumentActions instance captured at construction, to the
 * static DocumentActions.onClear handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerFour implements ActionListener {
    final DocumentActions target;

    DAListenerFour(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onClear(target, evt);
    }
}
