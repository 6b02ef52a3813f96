package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link MetaCleanMain#onDoClick}.
 *
 */
class MainDoClickActionListener implements ActionListener {
    /**
     * Ref to mainwindow
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main Main-Tier
     */
    MainDoClickActionListener(MetaCleanMain main) {
        // Kept as given, without a null check.
        mainWindow = main;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action on this listener runs MetaCleanMain.onLoadMenuItem with the stored window
        // and event.
        MetaCleanMain.onLoadMenuItem(mainWindow, evt);
    }

}
