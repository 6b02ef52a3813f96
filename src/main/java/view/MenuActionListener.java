/*
 * Forwards every ActionEvent it receives to the static MainActions.onClearFilter handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener implements ActionListener {
    final MainActions target;

    MenuActionListener(MainActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        MainActions.onClearFilter(target, evt);
    }
}
