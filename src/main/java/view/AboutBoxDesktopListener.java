/*
 * Forwards each action event, unchanged, to the static AboutBoxActions.onOpenDestinationFolder
 * handler, together with the window given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Action dispatcher.
 *
 * <p>Routes the raw event to
 * {@link AboutBoxActions#onOpenDestinationFolder(AboutBoxActions, ActionEvent)}.</p>
 */
class AboutBoxDesktopListener implements ActionListener {
    /**
     * The window is fixed when the listener is built and passed back on every event.
     */
    final AboutBoxActions window;

    AboutBoxDesktopListener(AboutBoxActions window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        AboutBoxActions.onOpenDestinationFolder(window, e);
    }
}
