/*
 * Forwards every ActionEvent it receives to the static ComponentHandler.onShowTopic handler, along
 * with the target object given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FileListActionListener implements ActionListener {
    final ComponentHandler target;

    FileListActionListener(ComponentHandler target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        ComponentHandler.onShowTopic(target, evt);
    }
}
