/*
 * Forwards each action event to AboutBoxActions.onCustomPropertiesToggled, handing it the
 * AboutBoxActions instance stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkShowRelay implements ActionListener {
    final AboutBoxActions workPanel;

    WorkShowRelay(final AboutBoxActions workPanel) {
        this.workPanel = workPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        AboutBoxActions.onCustomPropertiesToggled(workPanel, arg0);
    }

}
