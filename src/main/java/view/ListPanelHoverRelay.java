/*
 * Forwards mouse exit and enter events, with the stored owner, to ListPanel.onHoverExit and
 * onHoverEnter; other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListPanelHoverRelay extends MouseAdapter {
    final ListPanel owner;

    ListPanelHoverRelay(final ListPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        ListPanel.onHoverExit(owner, evt);
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        ListPanel.onHoverEnter(owner, evt);
    }
}
