package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link MetaCleanMain#onGetTabCount}.
 *
 */
class MainActionListener implements ActionListener {
    /**
     * Main interface
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main main interface
     */
    MainActionListener(MetaCleanMain main) {
        // Kept as given, without a null check.
        mainWindow = main;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action on this listener runs MetaCleanMain.onSaveCurrentTab with the stored window
        // and event.
        MetaCleanMain.onSaveCurrentTab(mainWindow, evt);
    }

}
