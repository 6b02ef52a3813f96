/*
 * Forwards key presses to MetaCleanMain.onKeyPressed together with the owning main window.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainBundleKeyRelay extends KeyAdapter {
    final MetaCleanMain owner;

    MainBundleKeyRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(final KeyEvent evt) {
        MetaCleanMain.onKeyPressed(owner, evt);
    }
}
