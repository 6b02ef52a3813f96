/*
 * Forwards each triggering action event to FindFilesDialog.onKeepChosenExtensions, handing it the
 * FindFilesDialog instance stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsActionRelay implements ActionListener {
    final FindFilesDialog settingsDialog;

    SettingsActionRelay(final FindFilesDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        FindFilesDialog.onKeepChosenExtensions(settingsDialog, arg0);
    }

}
