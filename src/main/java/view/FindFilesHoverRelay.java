/*
 * Forwards mouse enter and exit events, with the stored owner, to FindFilesDialog.onHoverEnter and
 * onHoverExit; all other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FindFilesHoverRelay extends MouseAdapter {
    final FindFilesDialog owner;

    FindFilesHoverRelay(final FindFilesDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        FindFilesDialog.onHoverEnter(owner, evt);
    }

    @Override
    public final void mouseExited(final MouseEvent evt) {
        FindFilesDialog.onHoverExit(owner, evt);
    }
}
