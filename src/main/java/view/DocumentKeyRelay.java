/*
 * Forwards key press and release events, with the stored owner, to DocumentActions.onKeyPressed
 * and onKeyReleased; key-typed events keep KeyAdapter's empty default.
 */
package view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DocumentKeyRelay extends KeyAdapter {
    final DocumentActions owner;

    DocumentKeyRelay(final DocumentActions owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(final KeyEvent evt) {
        DocumentActions.onKeyPressed(owner, evt);
    }

    @Override
    public final void keyReleased(final KeyEvent evt) {
        DocumentActions.onKeyReleased(owner, evt);
    }
}
