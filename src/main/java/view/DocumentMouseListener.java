/*
 * Passes every mouse click, with the panel it was built for, to the static
 * DocumentActions.onResultClick. Presses, releases and motion are ignored by the adapter defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * Mouse dispatcher.
 *
 * <p>Routes to {@link DocumentActions#onResultClick(DocumentActions, MouseEvent)}.</p>
 */
class DocumentMouseListener extends MouseAdapter {
    final DocumentActions panel;

    DocumentMouseListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        DocumentActions.onResultClick(panel, e);
    }
}
