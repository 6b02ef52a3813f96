/*
 * Forwards action events to ToolbarPanel.onFilterType together with the toolbar panel that owns
 * it.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarListActionRelay implements ActionListener {
    final ToolbarPanel owner;

    ToolbarListActionRelay(final ToolbarPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        ToolbarPanel.onFilterType(owner, evt);
    }
}
