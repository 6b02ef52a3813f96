/*
 * Forwards every ActionEvent it receives to the static AboutBoxActions.onAddFiles handler, along
 * with the target given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListenerTwo implements ActionListener {
    final AboutBoxActions target;

    FrameActionListenerTwo(AboutBoxActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onAddFiles(target, evt);
    }
}
