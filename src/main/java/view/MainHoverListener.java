package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * Mouse dispatcher.
 *
 * <p>Routes mouse enter and exit events to the owner's handlers.</p>
 */
class MainHoverListener extends MouseAdapter {
    /**
     * The window passed to both hover handlers; one instance can serve several components.
     */
    final MetaCleanMain main;

    MainHoverListener(MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void mouseEntered(MouseEvent evt) {
        // Only enter and exit are forwarded; clicks and motion fall through to MouseAdapter.
        MetaCleanMain.onHoverEntered(main, evt);
    }

    @Override
    public final void mouseExited(MouseEvent evt) {
        MetaCleanMain.onHoverExited(main, evt);
    }
}
