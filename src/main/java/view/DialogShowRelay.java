/*
 * Forwards each action event to PanelActions.onBrowse, handing it the PanelActions instance stored
 * at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogShowRelay implements ActionListener {
    final PanelActions dialogPanel;

    DialogShowRelay(final PanelActions dialogPanel) {
        this.dialogPanel = dialogPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        PanelActions.onBrowse(dialogPanel, arg0);
    }

}
