/*
 * Passes every key press, of any key, with its MetaCleanMain to the static onKeyPressed. Typed and
 * released events are ignored by the KeyAdapter defaults.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/*
 * Key dispatcher.
 *
 * <p>Routes to {@link MetaCleanMain#onSetColumns(MetaCleanMain, KeyEvent)}.</p>
 */
class MainKeyListener2 extends KeyAdapter {
        final MetaCleanMain main;

        MainKeyListener2(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void keyPressed(KeyEvent evt) {
            MetaCleanMain.onKeyPressed(main, evt);
        }
    }
