/*
 * Forwards action events to ListPanel.onSave, passing along the ListPanel instance captured at
 * construction together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListActionRelay implements ActionListener {
    final ListPanel listPanel;

    ListActionRelay(final ListPanel listPanel) {
        this.listPanel = listPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        ListPanel.onSave(listPanel, arg0);
    }

}
