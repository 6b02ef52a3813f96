package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link AboutBoxActions#onClose(AboutBoxActions, ActionEvent)}.</p>
 */
class AboutBoxCloseListener implements ActionListener {
    /**
     * The window handed to onClose on every action event this listener receives.
     */
    final AboutBoxActions window;

    AboutBoxCloseListener(AboutBoxActions window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onClose handler.
        AboutBoxActions.onClose(window, e);
    }
}
