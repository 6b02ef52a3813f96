/*
 * Relays mouse enter and exit events, with the MetadataDialog captured at construction, to its
 * static onHoverEnter and onHoverExit handlers. Other mouse events keep MouseAdapter's empty
 * defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverListener extends MouseAdapter {
    final MetadataDialog target;

    HoverListener(MetadataDialog target) {
        super();
        this.target = target;
    }

    public final void mouseEntered(MouseEvent evt) {
        MetadataDialog.onHoverEnter(target, evt);
    }

    public final void mouseExited(MouseEvent evt) {
        MetadataDialog.onHoverExit(target, evt);
    }
}
