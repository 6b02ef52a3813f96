package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link MetaCleanMain#onAddMouseMotionListener}.
 *
 */
class MainMouseMotionActionListener implements ActionListener {
    /**
     * MainWindow
     */
    final MetaCleanMain mainWindow;

    /**
     * ctor.
     *
     * @param main Main-App
     */
    MainMouseMotionActionListener(MetaCleanMain main) {
        // Kept as given, without a null check.
        mainWindow = main;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action on this listener runs MetaCleanMain.onRefreshList with the stored window
        // and event.
        MetaCleanMain.onRefreshList(mainWindow, evt);
    }

}
