/*
 * Tracks the pointer entering and leaving a component, sending each event with the stored
 * MainActions instance to onThumbnailEnter or onThumbnailExit; clicks are ignored.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ThumbnailHoverAdapter extends MouseAdapter {
    final MainActions thumbnailPanel;

    ThumbnailHoverAdapter(final MainActions thumbnailPanel) {
        this.thumbnailPanel = thumbnailPanel;
    }

    @Override
    public final void mouseExited(final MouseEvent arg0) {
        MainActions.onThumbnailExit(thumbnailPanel, arg0);
    }

    @Override
    public final void mouseEntered(final MouseEvent arg0) {
        MainActions.onThumbnailEnter(thumbnailPanel, arg0);
    }

}
