/*
 * Forwards every ActionEvent it receives to the static MetaCleanMain.onHelp handler, along with
 * the main window given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionListenerFour implements ActionListener {
    final MetaCleanMain target;

    MainActionListenerFour(MetaCleanMain target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        MetaCleanMain.onHelp(target, evt);
    }
}
