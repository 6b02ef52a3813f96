package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link DocumentActions#onCheckSpace(DocumentActions, ActionEvent)}.</p>
 */
class DocumentUpdateListener implements ActionListener {
    /**
     * The panel passed to onCheckSpace on every action event this listener receives.
     */
    final DocumentActions panel;

    DocumentUpdateListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onCheckSpace handler.
        DocumentActions.onCheckSpace(panel, e);
    }
}
