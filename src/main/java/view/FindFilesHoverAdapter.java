/*
 * Relays mouse enter and exit events to FindFilesDialog.onHoverEnter and onHoverExit, passing the
 * dialog stored at construction. All other mouse events keep MouseAdapter's empty handlers.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FindFilesHoverAdapter extends MouseAdapter {
    final FindFilesDialog owner;

    FindFilesHoverAdapter(FindFilesDialog d) {
        super();
        this.owner = d;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        FindFilesDialog.onHoverEnter(owner, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        FindFilesDialog.onHoverExit(owner, e);
    }
}
