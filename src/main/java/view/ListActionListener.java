/*
 * Forwards every ActionEvent it receives to the static ToolbarPanel.onRefresh handler, along with
 * the toolbar given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListActionListener implements ActionListener {
    final ToolbarPanel target;

    ListActionListener(ToolbarPanel target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        ToolbarPanel.onRefresh(target, evt);
    }
}
