/*
 * Forwards mouse enter and exit events, with the owner given at construction, to
 * CoverPanelActions.onHoverEnter and onHoverExit; clicks, presses and motion keep MouseAdapter's
 * empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoverPanelHoverRelay extends MouseAdapter {
    final CoverPanelActions owner;

    CoverPanelHoverRelay(final CoverPanelActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        CoverPanelActions.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        CoverPanelActions.onHoverExit(owner, evt);
    }
}
