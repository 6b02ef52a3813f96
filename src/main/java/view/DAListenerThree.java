/*
 * Forwards every ActionEvent it receives to the static DocumentActions.onRemove handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerThree implements ActionListener {
    final DocumentActions target;

    DAListenerThree(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onRemove(target, evt);
    }
}
