/*
 * Dispatches each action event to one of two static handlers, chosen by the constructor that built
 * the listener: ToolbarPanel.onFind for a toolbar, or FindFilesDialog.onSearch for a dialog.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link ToolbarPanel#onFind(ToolbarPanel, ActionEvent)}.</p>
 */
class ToolbarActionListener implements ActionListener {
    final FindFilesDialog target;
    final ToolbarPanel toolbar;

    ToolbarActionListener(FindFilesDialog target) {
        this.target = target;
        this.toolbar = null;
    }

    ToolbarActionListener(ToolbarPanel toolbar) {
        this.toolbar = toolbar;
        this.target = null;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Each constructor sets exactly one field, so testing toolbar picks the route. A null
        // passed to the toolbar constructor sends events to onSearch with a null target.
        if (toolbar != null) {
            ToolbarPanel.onFind(toolbar, evt);
        } else {
            FindFilesDialog.onSearch(target, evt);
        }
    }
}
