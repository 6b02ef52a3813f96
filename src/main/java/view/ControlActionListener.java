/*
 * Forwards every ActionEvent it receives to the static CoverPanelActions.onShowPicture handler,
 * along with the target object supplied at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionListener implements ActionListener {
    final CoverPanelActions target;

    ControlActionListener(CoverPanelActions target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        CoverPanelActions.onShowPicture(target, evt);
    }
}
