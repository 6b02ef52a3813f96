/*
 * When the watched component becomes visible, hands the event and the stored panel to the static
 * DocumentActions.onWorkTabShown. Other component events use ComponentAdapter's no-op defaults.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*
 * Component dispatcher.
 *
 * <p>Routes to {@link DocumentActions#onWorkTabShown(DocumentActions, ComponentEvent)}.</p>
 */
class DocumentShownListener extends ComponentAdapter {
    final DocumentActions panel;

    DocumentShownListener(DocumentActions panel) {
        this.panel = panel;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
        DocumentActions.onWorkTabShown(panel, e);
    }
}
