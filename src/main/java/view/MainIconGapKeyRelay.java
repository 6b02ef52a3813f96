/*
 * Forwards key presses to MetaCleanMain.onKeyPressed together with the owning main window.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainIconGapKeyRelay extends KeyAdapter {
    final MetaCleanMain owner;

    MainIconGapKeyRelay(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(final KeyEvent evt) {
        MetaCleanMain.onKeyPressed(owner, evt);
    }
}
