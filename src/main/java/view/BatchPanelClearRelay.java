/*
 * Routes action events to the static AboutBoxActions.onClearResults method, handing it the owner
 * fixed at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchPanelClearRelay implements ActionListener {
    final AboutBoxActions owner;

    BatchPanelClearRelay(AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onClearResults(owner, evt);
    }
}
