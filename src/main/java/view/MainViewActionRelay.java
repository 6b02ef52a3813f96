/*
 * Forwards action events to MainActions.onShowMainWindow together with the owning MainActions
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainViewActionRelay implements ActionListener {
    final MainActions owner;

    MainViewActionRelay(final MainActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MainActions.onShowMainWindow(owner, evt);
    }

}
