/*
 * Routes three window lifecycle events to MetaCleanMain handlers: opened goes to onOpened, closing
 * to onClose and closed to onClosed. AWT fires closing when the user asks to close the window, and
 * closed only after the window has been disposed.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowAdapter extends WindowAdapter {
    final MetaCleanMain main;

    MainWindowAdapter(final MetaCleanMain main) {
        this.main = main;
    }

    @Override
    public final void windowOpened(final WindowEvent windowEvent) {
        MetaCleanMain.onOpened(main, windowEvent);
    }

    @Override
    public final void windowClosed(final WindowEvent arg0) {
        MetaCleanMain.onClosed(main, arg0);
    }

    @Override
    public final void windowClosing(final WindowEvent arg0) {
        MetaCleanMain.onClose(main, arg0);
    }

}
