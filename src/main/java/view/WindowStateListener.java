package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener for the window-events.
 *
 */
class WindowStateListener extends WindowAdapter {
    /**
     * Reference to the parent window.
     */
    final PanelActions windowState;

    /**
     * Ctor.
     *
     * @param pa the Window instance of {@linkplain PanelActions}
     */
    WindowStateListener(PanelActions pa) {
        super();
        this.windowState = pa;
    }

    @Override
    public final void windowClosed(WindowEvent e) {
        PanelActions.onClosed(windowState, e);
    }

    @Override
    public final void windowDeiconified(WindowEvent e) {
        PanelActions.onDeiconified(windowState, e);
    }

    @Override
    public final void windowIconified(WindowEvent e) {
        PanelActions.onIconified(windowState, e);
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        PanelActions.onClosing(windowState, e);
    }

}
