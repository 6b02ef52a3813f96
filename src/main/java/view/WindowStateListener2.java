/*
 * Forwards window closed, iconified and deiconified events to matching static SearchFilterField
 * handlers with the stored owner; other window events fall through to WindowAdapter's empty
 * defaults.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowStateListener2 extends WindowAdapter {

    final SearchFilterField owner;

    WindowStateListener2(SearchFilterField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void windowClosed(WindowEvent event) {
        // The owner is passed explicitly because the handlers are static.
        SearchFilterField.onClosed(owner, event);
    }

    @Override
    public final void windowDeiconified(WindowEvent event) {
        SearchFilterField.onDeiconified(owner, event);
    }

    @Override
    public final void windowIconified(WindowEvent event) {
        SearchFilterField.onIconified(owner, event);
    }
}
