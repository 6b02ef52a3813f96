package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MainActions#onSelectAll(MainActions, ActionEvent)}.</p>
 */
class MainActionsFirstListener implements ActionListener {
    /**
     * The menu passed to onSelectAll on every action event this listener receives.
     */
    final MainActions menu;

    MainActionsFirstListener(MainActions menu) {
        this.menu = menu;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onSelectAll handler.
        MainActions.onSelectAll(menu, e);
    }
}
