/*
 * Forwards action events to MetaCleanMain.onPdfSave, passing along the stored MetaCleanMain
 * instance together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainSaveActionRelay implements ActionListener {
    final MetaCleanMain main;

    MainSaveActionRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onPdfSave(main, arg0);
    }

}
