/*
 * Forwards every ActionEvent it receives to the static MetaCleanMain.onOfficeAddRow handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionListenerOne implements ActionListener {
    final MetaCleanMain target;

    MainActionListenerOne(MetaCleanMain target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        MetaCleanMain.onOfficeAddRow(target, evt);
    }
}
