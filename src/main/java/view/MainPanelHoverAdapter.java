/*
 * Routes pointer enter and exit events to MetaCleanMain.onHoverEntered and onHoverExited, the same
 * pair MainHoverAdapter2 calls; other mouse events do nothing.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainPanelHoverAdapter extends MouseAdapter {
    final MetaCleanMain main;

    MainPanelHoverAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void mouseExited(final MouseEvent arg0) {
        MetaCleanMain.onHoverExited(main, arg0);
    }

    @Override
    public final void mouseEntered(final MouseEvent arg0) {
        MetaCleanMain.onHoverEntered(main, arg0);
    }

}
