/*
 * Forwards closed, deiconified and iconified window events to static handlers on FindFilesDialog,
 * passing along the dialog given at construction; all other window events keep WindowAdapter's
 * empty behavior.
 */
package view;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * Window dispatcher.
 *
 * <p>Routes to {@link FindFilesDialog#handleClosed(FindFilesDialog, WindowEvent)},
 * {@link FindFilesDialog#handleDeiconified(FindFilesDialog, WindowEvent)},
 * {@link FindFilesDialog#handleIconified(FindFilesDialog, WindowEvent)}.</p>
 */
class FindFilesWindowListener extends WindowAdapter {
    /**
     * Set once at construction and passed to every handler, so each listener instance serves
     * exactly one dialog.
     */
    final FindFilesDialog dialog;

    FindFilesWindowListener(FindFilesDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The overrides are final, so a subclass cannot reroute these three events.
     */
    @Override
    public final void windowClosed(WindowEvent e) {
        FindFilesDialog.handleClosed(dialog, e);
    }

    @Override
    public final void windowDeiconified(WindowEvent e) {
        FindFilesDialog.handleDeiconified(dialog, e);
    }

    @Override
    public final void windowIconified(WindowEvent e) {
        FindFilesDialog.handleIconified(dialog, e);
    }
}
