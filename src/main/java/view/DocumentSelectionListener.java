package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link DocumentActions#onInvertChecks(DocumentActions, ActionEvent)}.</p>
 */
class DocumentSelectionListener implements ActionListener {
    /**
     * The panel passed to onInvertChecks on every action event this listener receives.
     */
    final DocumentActions panel;

    DocumentSelectionListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onInvertChecks handler.
        DocumentActions.onInvertChecks(panel, e);
    }
}
