/*
 * Forwards action events to MetaCleanMain.onDeleteAllMetadata, passing along the stored
 * MetaCleanMain instance together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainOpenActionRelay implements ActionListener {
    final MetaCleanMain main;

    MainOpenActionRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onDeleteAllMetadata(main, arg0);
    }

}
