/*
 * Routes action events to the static AboutBoxActions.onCancelAction method, handing it the owner
 * fixed at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchPanelCancelRelay implements ActionListener {
    final AboutBoxActions owner;

    BatchPanelCancelRelay(AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onCancelAction(owner, evt);
    }
}
