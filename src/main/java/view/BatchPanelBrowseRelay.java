/*
 * Routes action events to the static AboutBoxActions.onBrowseDestination method, passing the owner
 * fixed at construction together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchPanelBrowseRelay implements ActionListener {
    final AboutBoxActions owner;

    BatchPanelBrowseRelay(AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onBrowseDestination(owner, evt);
    }
}
