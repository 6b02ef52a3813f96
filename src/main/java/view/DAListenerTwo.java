/*
 * Forwards every ActionEvent it receives to the static DocumentActions.onSaveResults handler,
 * along with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerTwo implements ActionListener {
    final DocumentActions target;

    DAListenerTwo(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onSaveResults(target, evt);
    }
}
