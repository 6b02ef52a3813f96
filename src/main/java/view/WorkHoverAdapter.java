/*
 * Routes pointer enter and exit events to AboutBoxActions.onHoverEnter and onHoverExit with the
 * stored instance; clicks, presses and releases do nothing here.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WorkHoverAdapter extends MouseAdapter {
    final AboutBoxActions workPanel;

    WorkHoverAdapter(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void mouseExited(final MouseEvent mouseEvent) {
        AboutBoxActions.onHoverExit(workPanel, mouseEvent);
    }

    @Override
    public final void mouseEntered(final MouseEvent mouseEvent) {
        AboutBoxActions.onHoverEnter(workPanel, mouseEvent);
    }

}
