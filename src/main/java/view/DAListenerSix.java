/*
 * Forwards every ActionEvent it receives to the static DocumentActions.onCheckHighlighted handler,
 * along with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAListenerSix implements ActionListener {
    final DocumentActions target;

    DAListenerSix(DocumentActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        DocumentActions.onCheckHighlighted(target, evt);
    }
}
