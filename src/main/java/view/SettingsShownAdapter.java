/*
 * Handles only the component-shown event, forwarding it and the FindFilesDialog given at
 * construction to the static FindFilesDialog.onSettingsShown.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class SettingsShownAdapter extends ComponentAdapter {
    final FindFilesDialog settingsDialog;

    SettingsShownAdapter(final FindFilesDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void componentShown(final ComponentEvent arg0) {
        FindFilesDialog.onSettingsShown(settingsDialog, arg0);
    }
}
