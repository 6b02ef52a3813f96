/*
 * Forwards each action event to PanelActions.onCancel, handing it the PanelActions instance stored
 * at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionRelay implements ActionListener {
    final PanelActions dialogPanel;

    DialogActionRelay(final PanelActions dialogPanel) {
        this.dialogPanel = dialogPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        PanelActions.onCancel(dialogPanel, arg0);
    }

}
