/*
 * Forwards each action event to MetaCleanMain.onBuy, passing along the window this listener was
 * built with.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionListener2 implements ActionListener {

    final MetaCleanMain mainWindow;

    MainActionListener2(MetaCleanMain mainWindow) {
        this.mainWindow = mainWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        MetaCleanMain.onBuy(mainWindow, e);
    }
}
