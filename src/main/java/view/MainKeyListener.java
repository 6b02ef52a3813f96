/*
 * Sends key presses to MetaCleanMain.onKeyPressed with the stored target; key releases and typed
 * keys keep KeyAdapter's empty handling.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainKeyListener extends KeyAdapter {
    final MetaCleanMain target;

    MainKeyListener(MetaCleanMain target) {
        super();
        this.target = target;
    }

    public final void keyPressed(KeyEvent evt) {
        MetaCleanMain.onKeyPressed(target, evt);
    }
}
