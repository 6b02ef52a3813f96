/*
 * Reacts only to the mouse entering a component, forwarding that event with the stored owner to
 * AboutBoxActions.onFileListEnter; other mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class BatchPanelFileListHoverRelay extends MouseAdapter {
    final AboutBoxActions owner;

    BatchPanelFileListHoverRelay(final AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseEntered(final MouseEvent evt) {
        AboutBoxActions.onFileListEnter(owner, evt);
    }
}
