package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link MainActions#onClose(MainActions, ActionEvent)}.</p>
 */
class MainActionsSecondListener implements ActionListener {
    /**
     * The menu passed to onClose on every action event this listener receives.
     */
    final MainActions menu;

    MainActionsSecondListener(MainActions menu) {
        this.menu = menu;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onClose handler.
        MainActions.onClose(menu, e);
    }
}
