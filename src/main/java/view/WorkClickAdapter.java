/*
 * Routes mouse clicks to AboutBoxActions.onPropertyClick with the stored instance; all other mouse
 * events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WorkClickAdapter extends MouseAdapter {
    final AboutBoxActions workPanel;

    WorkClickAdapter(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        AboutBoxActions.onPropertyClick(workPanel, mouseEvent);
    }

}
