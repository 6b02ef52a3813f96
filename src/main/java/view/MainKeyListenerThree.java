/*
 * Sends key presses to MetaCleanMain.onKeyPressed with the stored target, the same route as
 * MainKeyListener; releases and typed keys do nothing.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MainKeyListenerThree extends KeyAdapter {
    final MetaCleanMain target;

    MainKeyListenerThree(MetaCleanMain target) {
        super();
        this.target = target;
    }

    public final void keyPressed(KeyEvent evt) {
        MetaCleanMain.onKeyPressed(target, evt);
    }
}
