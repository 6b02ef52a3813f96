/*
 * Relays action events to WelcomeActions.onBrowse, passing the WelcomeActions instance supplied at
 * construction along with each event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WelcomeActionRelay implements ActionListener {
    final WelcomeActions owner;

    WelcomeActionRelay(WelcomeActions w) {
        this.owner = w;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        WelcomeActions.onBrowse(owner, e);
    }
}
