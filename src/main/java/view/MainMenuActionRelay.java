/*
 * Forwards action events to MetaCleanMain.onCreateContextMenu, passing along the stored
 * MetaCleanMain instance together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainMenuActionRelay implements ActionListener {
    final MetaCleanMain main;

    MainMenuActionRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onCreateContextMenu(main, arg0);
    }

}
