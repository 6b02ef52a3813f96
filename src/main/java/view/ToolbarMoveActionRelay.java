/*
 * Routes action events to the static ToolbarPanel.onMoveAction method, handing it the owner fixed
 * at construction along with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarMoveActionRelay implements ActionListener {
    final ToolbarPanel owner;

    ToolbarMoveActionRelay(final ToolbarPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        ToolbarPanel.onMoveAction(owner, evt);
    }
}
