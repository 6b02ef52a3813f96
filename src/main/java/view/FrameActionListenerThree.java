/*
 * Forwards every ActionEvent it receives to the static AboutBoxActions.onShowHelp handler, along
 * with the target object given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListenerThree implements ActionListener {
    final AboutBoxActions target;

    FrameActionListenerThree(AboutBoxActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onShowHelp(target, evt);
    }
}
