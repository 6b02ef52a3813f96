/*
 * Action listener that hands each event, along with the RegistrationActions instance given at
 * construction, to the static RegistrationActions.onRegisterAction handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionRelay implements ActionListener {
    final RegistrationActions secondaryWindow;

    SecondaryActionRelay(final RegistrationActions secondaryWindow) {
        this.secondaryWindow = secondaryWindow;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        RegistrationActions.onRegisterAction(secondaryWindow, arg0);
    }

}
