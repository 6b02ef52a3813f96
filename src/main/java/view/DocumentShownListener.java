package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*
 * Component dispatcher.
 *
 * <p>Routes to {@link DocumentActions#handleShown(DocumentActions, ComponentEvent)}.</p>
 */
class DocumentShownListener extends ComponentAdapter {
    final DocumentActions panel;

    DocumentShownListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
        DocumentActions.handleShown(panel, e);
    }
}
