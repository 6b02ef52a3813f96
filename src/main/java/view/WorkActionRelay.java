/*
 * Forwards each action event to AboutBoxActions.onAddProperty, handing it the AboutBoxActions
 * instance stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkActionRelay implements ActionListener {
    final AboutBoxActions workPanel;

    WorkActionRelay(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        AboutBoxActions.onAddProperty(workPanel, arg0);
    }

}
