/*
 * Calls MetadataDialog.onComponentShown with the stored owner each time the listened component
 * becomes visible; resize, move and hide events keep ComponentAdapter's empty defaults.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class MetadataDialogShownRelay extends ComponentAdapter {
    final MetadataDialog owner;

    MetadataDialogShownRelay(final MetadataDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void componentShown(final ComponentEvent evt) {
        MetadataDialog.onComponentShown(owner, evt);
    }
}
