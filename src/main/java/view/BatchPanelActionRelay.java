/*
 * Forwards action events to the static AboutBoxActions.onProcessAction handler, passing the owner
 * given at construction as the first argument.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchPanelActionRelay implements ActionListener {
    final AboutBoxActions owner;

    BatchPanelActionRelay(final AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        AboutBoxActions.onProcessAction(owner, evt);
    }
}
