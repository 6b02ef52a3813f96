/*
 * Forwards the mouse-exit event to MetaCleanMain.onMediaTableExited with the stored window; other
 * mouse events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainMouseExitListener extends MouseAdapter {

    final MetaCleanMain mainWindow;

    MainMouseExitListener(MetaCleanMain mainWindow) {
        super();
        this.mainWindow = mainWindow;
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        MetaCleanMain.onMediaTableExited(mainWindow, event);
    }
}
