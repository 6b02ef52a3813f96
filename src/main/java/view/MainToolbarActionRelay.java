/*
 * Forwards action events to MetaCleanMain.onFindFiles, passing along the stored MetaCleanMain
 * instance together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainToolbarActionRelay implements ActionListener {
    final MetaCleanMain main;

    MainToolbarActionRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onFindFiles(main, arg0);
    }
}
