/*
 * Relays mouse enter and exit events to RegistrationActions.onHoverEnter and onHoverExit, always
 * with the owner fixed at construction. Clicks, presses and motion fall to MouseAdapter's empty
 * defaults, so they do nothing here.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RegistrationHoverAdapter extends MouseAdapter {
    final RegistrationActions owner;

    RegistrationHoverAdapter(RegistrationActions r) {
        super();
        this.owner = r;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        RegistrationActions.onHoverEnter(owner, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        RegistrationActions.onHoverExit(owner, e);
    }
}
