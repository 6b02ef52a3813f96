/*
 * Sends mouse clicks to MetaCleanMain.onFileListClicked with the stored target; presses, releases
 * and other mouse callbacks keep MouseAdapter's empty behaviour.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainMouseClickListener extends MouseAdapter {
    final MetaCleanMain target;

    MainMouseClickListener(MetaCleanMain target) {
        super();
        this.target = target;
    }

    public final void mouseClicked(MouseEvent evt) {
        MetaCleanMain.onFileListClicked(target, evt);
    }
}
