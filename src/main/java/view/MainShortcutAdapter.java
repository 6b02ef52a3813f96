/*
 * Routes key presses to MetaCleanMain.onKeyPressed with the stored window; typed and released keys
 * keep KeyAdapter's empty defaults.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainShortcutAdapter extends KeyAdapter {
    final MetaCleanMain main;

    MainShortcutAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void keyPressed(final KeyEvent arg0) {
        MetaCleanMain.onKeyPressed(main, arg0);
    }

}
