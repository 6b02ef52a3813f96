package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to {@link MetaCleanMain#dispatchGetSelectedFileAction}.
 *
 */
class MainSelectedFileActionListener implements ActionListener {
    /**
     * main interface
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main main window parent
     */
    MainSelectedFileActionListener(MetaCleanMain main) {
        // Kept as given, without a null check.
        mainWindow = main;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action on this listener runs MetaCleanMain.onBrowse with the stored window and the
        // event.
        MetaCleanMain.onBrowse(mainWindow, evt);
    }

}
