/*
 * Forwards action events to MainActions.onPressBrowse together with the owning MainActions
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFileActionRelay implements ActionListener {
    final MainActions owner;

    MainFileActionRelay(final MainActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MainActions.onPressBrowse(owner, evt);
    }

}
