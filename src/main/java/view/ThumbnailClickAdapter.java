/*
 * Mouse listener that handles clicks alone; each click event goes with the stored MainActions
 * instance to the static MainActions.onThumbnailClick.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ThumbnailClickAdapter extends MouseAdapter {
    final MainActions thumbnailPanel;

    ThumbnailClickAdapter(final MainActions thumbnailPanel) {
        this.thumbnailPanel = thumbnailPanel;
    }

    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        MainActions.onThumbnailClick(thumbnailPanel, mouseEvent);
    }

}
