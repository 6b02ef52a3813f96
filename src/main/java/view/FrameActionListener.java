/*
 * Forwards every action event, with the AboutBoxActions instance given at construction, to the
 * static AboutBoxActions.onClose handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListener implements ActionListener {
    final AboutBoxActions target;

    FrameActionListener(AboutBoxActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        AboutBoxActions.onClose(target, evt);
    }
}
