/*
 * Forwards action events to MetaCleanMain.onLoadNext together with the owning main window
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainNextActionRelay implements ActionListener {
    final MetaCleanMain owner;

    MainNextActionRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MetaCleanMain.onLoadNext(owner, evt);
    }
}
