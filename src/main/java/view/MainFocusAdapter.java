/*
 * Routes focus-gained events to MetaCleanMain.onFileListFocusGained with the stored window, while
 * focus-lost keeps FocusAdapter's empty default.
 */
package view;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class MainFocusAdapter extends FocusAdapter {
    final MetaCleanMain main;

    MainFocusAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void focusGained(final FocusEvent arg0) {
        MetaCleanMain.onFileListFocusGained(main, arg0);
    }

}
