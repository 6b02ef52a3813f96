/*
 * Relays mouse enter and exit events to WelcomeActions.onHoverEnter and onHoverExit, passing the
 * owner fixed at construction. Every other mouse event keeps MouseAdapter's empty handler.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WelcomeHoverAdapter extends MouseAdapter {
    final WelcomeActions owner;

    WelcomeHoverAdapter(WelcomeActions w) {
        super();
        this.owner = w;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        WelcomeActions.onHoverEnter(owner, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        WelcomeActions.onHoverExit(owner, e);
    }
}
