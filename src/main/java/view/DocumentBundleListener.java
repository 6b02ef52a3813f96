package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link DocumentActions#onShowLicence(DocumentActions, ActionEvent)}.</p>
 */
class DocumentBundleListener implements ActionListener {
    /**
     * The panel passed to onShowLicence on every action event this listener receives.
     */
    final DocumentActions panel;

    DocumentBundleListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onShowLicence handler.
        DocumentActions.onShowLicence(panel, e);
    }
}
