/*
 * Window listener that sends three window events (closed, iconified and deiconified) to matching
 * static handlers on RegistrationActions, each call passing the instance stored at construction.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Other WindowAdapter callbacks, such as window opening, keep their empty inherited bodies and are
 * ignored.
 */
class SecondaryWindowAdapter extends WindowAdapter {
    final RegistrationActions secondaryWindow;

    SecondaryWindowAdapter(final RegistrationActions secondaryWindow) {
        this.secondaryWindow = secondaryWindow;
    }

    @Override
    public final void windowClosed(final WindowEvent windowEvent) {
        RegistrationActions.onWindowClosed(secondaryWindow, windowEvent);
    }

    @Override
    public final void windowDeiconified(final WindowEvent windowEvent) {
        RegistrationActions.onWindowDeiconified(secondaryWindow, windowEvent);
    }

    @Override
    public final void windowIconified(final WindowEvent windowEvent) {
        RegistrationActions.onWindowIconified(secondaryWindow, windowEvent);
    }
}
