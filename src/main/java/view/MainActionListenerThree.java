/*
 * Forwards every ActionEvent it receives to the static MetaCleanMain.onPdfRemoveRow handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionListenerThree implements ActionListener {
    final MetaCleanMain target;

    MainActionListenerThree(MetaCleanMain target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        MetaCleanMain.onPdfRemoveRow(target, evt);
    }
}
