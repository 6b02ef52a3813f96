package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link DocumentActions#handleOpen(DocumentActions, ActionEvent)}.</p>
 */
class DocumentOpenListener implements ActionListener {
    final DocumentActions panel;

    DocumentOpenListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        DocumentActions.handleOpen(panel, e);
    }
}
