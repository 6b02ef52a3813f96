/*
 * Forwards every ActionEvent it receives to the static MetaCleanMain.onPdfEdited handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionListenerTwo implements ActionListener {
    final MetaCleanMain target;

    MainActionListenerTwo(MetaCleanMain target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        MetaCleanMain.onPdfEdited(target, evt);
    }
}
