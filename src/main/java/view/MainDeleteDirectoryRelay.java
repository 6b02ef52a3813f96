/*
 * Forwards action events to MetaCleanMain.onClose together with the owning main window instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainDeleteDirectoryRelay implements ActionListener {
    final MetaCleanMain owner;

    MainDeleteDirectoryRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MetaCleanMain.onClose(owner, evt);
    }
}
