/*
 * Forwards each action event to AboutBoxActions.onRemoveProperties, handing it the AboutBoxActions
 * instance stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkActionRelayD implements ActionListener {
    final AboutBoxActions workPanel;

    WorkActionRelayD(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        AboutBoxActions.onRemoveProperties(workPanel, arg0);
    }

}
