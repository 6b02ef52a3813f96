/*
 * Relays each action event to the static AboutBoxActions.onAboutClick handler, together with the
 * owner fixed at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AbPrimaryActionListener implements ActionListener {

    final AboutBoxActions owner;

    AbPrimaryActionListener(AboutBoxActions owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        AboutBoxActions.onAboutClick(owner, event);
    }
}
