/*
 * Forwards action events to MetaCleanMain.onPdfEdited together with the owning main window
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainChangeListenerRelay implements ActionListener {
    final MetaCleanMain owner;

    MainChangeListenerRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
      MetaCleanMain.onPdfEdited(owner, evt);
    }
}
