/*
 * Forwards action events to MainActions.onEditFilter together with the owning MainActions
 * instance.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainEditActionRelay implements ActionListener {
    final MainActions owner;

    MainEditActionRelay(final MainActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        MainActions.onEditFilter(owner, evt);
    }

}
