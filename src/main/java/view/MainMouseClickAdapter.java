/*
 * Routes mouse clicks to MetaCleanMain.onMediaTableClicked with the stored window; every other
 * mouse event keeps MouseAdapter's empty default.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainMouseClickAdapter extends MouseAdapter {
    final MetaCleanMain main;

    MainMouseClickAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        MetaCleanMain.onMediaTableClicked(main, mouseEvent);
    }

}
