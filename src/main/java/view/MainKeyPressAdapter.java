/*
 * Routes key presses to MetaCleanMain.onKeyPressed, the same handler MainKeyAdapterB calls; typed
 * and released keys are ignored.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainKeyPressAdapter extends KeyAdapter {
    final MetaCleanMain main;

    MainKeyPressAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void keyPressed(final KeyEvent arg0) {
        MetaCleanMain.onKeyPressed(main, arg0);
    }

}
