/*
 * Forwards action events to DocumentActions.onBrowseRecursive together with the owning
 * DocumentActions.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentBrowseRelay implements ActionListener {
    final DocumentActions owner;

    DocumentBrowseRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        DocumentActions.onBrowseRecursive(owner, evt);
    }
}
