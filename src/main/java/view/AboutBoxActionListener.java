package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link AboutBoxActions#onClearList(AboutBoxActions, ActionEvent)}.</p>
 */
class AboutBoxActionListener implements ActionListener {
    /**
     * The window handed to onClearList on every action event this listener receives.
     */
    final AboutBoxActions window;

    AboutBoxActionListener(AboutBoxActions window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onClearList handler.
        AboutBoxActions.onClearList(window, e);
    }
}
