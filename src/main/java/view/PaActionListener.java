/*
 * Passes each action event to PanelActions.onAccept together with the PanelActions instance this
 * listener was built for.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PaActionListener implements ActionListener {

    final PanelActions owner;

    PaActionListener(PanelActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        PanelActions.onAccept(owner, ae);
    }
}
