package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MetadataDialog#onClose(MetadataDialog, ActionEvent)}.</p>
 */
class MetadataDialogActionListener implements ActionListener {
    /**
     * The dialog passed to onClose on every action event this listener receives.
     */
    final MetadataDialog dialog;

    MetadataDialogActionListener(MetadataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onClose handler.
        MetadataDialog.onClose(dialog, e);
    }
}
