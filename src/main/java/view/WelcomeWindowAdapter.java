/*
 * Relays three window events to WelcomeActions: windowClosed goes to onWindowClosed,
 * windowIconified to onWindowIconified, and windowDeiconified to onWindowDeiconified, each with
 * the owner fixed at construction. Opening, closing requests, activation and focus changes keep
 * WindowAdapter's empty defaults and are ignored.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WelcomeWindowAdapter extends WindowAdapter {
    final WelcomeActions owner;

    WelcomeWindowAdapter(WelcomeActions w) {
        super();
        this.owner = w;
    }

    @Override
    public final void windowClosed(WindowEvent e) {
        WelcomeActions.onWindowClosed(owner, e);
    }

    @Override
    public final void windowDeiconified(WindowEvent e) {
        WelcomeActions.onWindowDeiconified(owner, e);
    }

    @Override
    public final void windowIconified(WindowEvent e) {
        WelcomeActions.onWindowIconified(owner, e);
    }
}
