package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link ToolbarPanel#handleAction(ToolbarPanel, ActionEvent)}.</p>
 */
class ToolbarActionListener implements ActionListener {
    final ToolbarPanel toolbar;

    ToolbarActionListener(ToolbarPanel toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ToolbarPanel.handleAction(toolbar, e);
    }
}
