/*
 * Forwards each action event to AboutBoxActions.onUpdateProperty, handing it the AboutBoxActions
 * instance stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkUpdateRelay implements ActionListener {
    final AboutBoxActions workPanel;

    WorkUpdateRelay(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        AboutBoxActions.onUpdateProperty(workPanel, arg0);
    }

}
