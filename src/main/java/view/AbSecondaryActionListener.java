/*
 * Relays each action event to the static AboutBoxActions.onHelpClick handler, passing the owner
 * captured when this listener was built.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AbSecondaryActionListener implements ActionListener {

    final AboutBoxActions owner;

    AbSecondaryActionListener(AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        AboutBoxActions.onHelpClick(owner, e);
    }
}
