/*
 * Forwards action events to FindFilesDialog.onPressFind together with the dialog that owns this
 * listener.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindFilesActionRelay implements ActionListener {
    final FindFilesDialog owner;

    FindFilesActionRelay(final FindFilesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        FindFilesDialog.onPressFind(owner, evt);
    }
}
