/*
 * Forwards action events to MetaCleanMain.onRemoveSelected, passing along the MetaCleanMain
 * instance captured at construction together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionRelay implements ActionListener {
    final MetaCleanMain main;

    MainActionRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onRemoveSelected(main, arg0);
    }

}
