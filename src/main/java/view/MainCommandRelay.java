/*
 * Forwards action events to MetaCleanMain.onClearList, passing along the stored MetaCleanMain
 * instance together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainCommandRelay implements ActionListener {
    final MetaCleanMain main;

    MainCommandRelay(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        MetaCleanMain.onClearList(main, arg0);
    }

}
