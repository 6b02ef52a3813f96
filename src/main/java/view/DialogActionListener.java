/*
 * Forwards every ActionEvent it receives to the static WindowActions.onContinue handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener implements ActionListener {
    final WindowActions target;

    DialogActionListener(WindowActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        WindowActions.onContinue(target, evt);
    }
}
