/*
 * Splits hover tracking in two: the pointer entering goes to MetaCleanMain.onHoverEntered and the
 * pointer leaving goes to onHoverExited, both with the stored main window. Clicks, presses and
 * motion are left to MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * Mouse dispatcher.
 *
 * <p>Routes mouse enter and exit events to the owner's handlers.</p>
 */
class MainMouseHoverListener extends MouseAdapter {
        final MetaCleanMain main;

        MainMouseHoverListener(MetaCleanMain main) {
            this.main = main;
        }

        @Override
        public final void mouseEntered(java.awt.event.MouseEvent evt) {
            MetaCleanMain.onHoverEntered(main, evt);
        }

        @Override
        public final void mouseExited(java.awt.event.MouseEvent evt) {
            MetaCleanMain.onHoverExited(main, evt);
        }
    }
