/*
 * Routes each action event to MetaCleanMain.onSelectNone, passing the window given at construction
 * so the static handler knows which window to act on.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainSecondaryActionListener implements ActionListener {

    final MetaCleanMain mainWindow;

    MainSecondaryActionListener(MetaCleanMain mainWindow) {
        this.mainWindow = mainWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        MetaCleanMain.onSelectNone(mainWindow, ae);
    }
}
