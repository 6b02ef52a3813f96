/*
 * Forwards each action event to WelcomeActions.onProcess, handing it the WelcomeActions instance
 * stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitActionRelay implements ActionListener {
    final WelcomeActions exitDialog;

    ExitActionRelay(final WelcomeActions exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        WelcomeActions.onProcess(exitDialog, arg0);
    }

}
