package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link MetaCleanMain#onAddTab}.
 *
 */
class MainAddTabActionListener implements ActionListener {
    /**
     * Ref to MainWindow
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main Main-App
     */
    MainAddTabActionListener(MetaCleanMain main) {
        // Kept as given, without a null check.
        mainWindow = main;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action on this listener runs MetaCleanMain.onOdfRemoveRow with the stored window
        // and event.
        MetaCleanMain.onOdfRemoveRow(mainWindow, evt);
    }

}
