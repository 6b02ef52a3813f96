/*
 * Forwards mouse enter and exit events, with the owner given at construction, to
 * RegistrationActions.onHoverEnter and onHoverExit; clicks, presses and motion keep MouseAdapter's
 * empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RegistrationHoverRelay extends MouseAdapter {
    final RegistrationActions owner;

    RegistrationHoverRelay(final RegistrationActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        RegistrationActions.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        RegistrationActions.onHoverExit(owner, evt);
    }
}
