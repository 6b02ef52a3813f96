/*
 * Forwards action events to MetaCleanMain.onPreferences together with the owning main window
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainPropertyListenerRelay implements ActionListener {
    final MetaCleanMain owner;

    MainPropertyListenerRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MetaCleanMain.onPreferences(owner, evt);
    }
}
