package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*
 * Component dispatcher.
 *
 * <p>Routes to {@link AboutBoxActions#handleShown(AboutBoxActions, ComponentEvent)}.</p>
 */
class AboutBoxShownListener extends ComponentAdapter {
    final AboutBoxActions window;

    AboutBoxShownListener(AboutBoxActions window) {
        this.window = window;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
        AboutBoxActions.handleShown(window, e);
    }
}
