/*
 * Forwards mouse clicks to DocumentActions.onShowDocumentPopup together with the owning
 * DocumentActions instance.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentMouseClickRelay extends MouseAdapter {
    final DocumentActions owner;

    DocumentMouseClickRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(final MouseEvent evt) {
        DocumentActions.onShowDocumentPopup(owner, evt);
    }
}
