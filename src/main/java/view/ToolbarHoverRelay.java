/*
 * Forwards mouse enter and exit events, with the stored owner, to ToolbarPanel.onHoverEnter and
 * onHoverExit; all other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ToolbarHoverRelay extends MouseAdapter {
    final ToolbarPanel owner;

    ToolbarHoverRelay(final ToolbarPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        ToolbarPanel.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        ToolbarPanel.onHoverExit(owner, evt);
    }
}
