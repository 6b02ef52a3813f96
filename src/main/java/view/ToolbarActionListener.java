package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener implements ActionListener {
    final FindFilesDialog target;

    ToolbarActionListener(FindFilesDialog target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent evt) {
        FindFilesDialog.onSearch(target, evt);
    }
}
