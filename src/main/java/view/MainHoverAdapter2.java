/*
 * Routes mouse-entered and mouse-exited events to MetaCleanMain.onHoverEntered and onHoverExited
 * with the stored window; clicks, presses and releases keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainHoverAdapter2 extends MouseAdapter {
    final MetaCleanMain main;

    MainHoverAdapter2(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void mouseExited(final MouseEvent mouseEvent) {
        MetaCleanMain.onHoverExited(main, mouseEvent);
    }

    @Override
    public final void mouseEntered(final MouseEvent mouseEvent) {
        MetaCleanMain.onHoverEntered(main, mouseEvent);
    }

}
