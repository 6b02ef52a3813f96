package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link AboutBoxActions#onRemoveFiles(AboutBoxActions, ActionEvent)}.</p>
 */
class AboutBoxSecondaryListener implements ActionListener {
    /**
     * The window handed to onRemoveFiles on every action event this listener receives.
     */
    final AboutBoxActions window;

    AboutBoxSecondaryListener(AboutBoxActions window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any action event, whatever its source, goes to the static onRemoveFiles handler.
        AboutBoxActions.onRemoveFiles(window, e);
    }
}
