/*
 * Relays mouse enter and exit events on a component to CoverPanelActions.onHoverEnter and
 * onHoverExit, always passing the owner fixed at construction. Any other mouse event falls to
 * MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoverPanelHoverAdapter extends MouseAdapter {
    final CoverPanelActions owner;

    CoverPanelHoverAdapter(CoverPanelActions c) {
        super();
        owner = c;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        CoverPanelActions.onHoverEnter(owner, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        CoverPanelActions.onHoverExit(owner, e);
    }
}
