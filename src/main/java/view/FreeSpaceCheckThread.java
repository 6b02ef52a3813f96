/*
 * Checks free space on its own thread when action is "freeSpace". A status of "error" shows a
 * warning with the free and total space and disables the batch button; any other status enables
 * it. Any exception is shown as a warning with its message. The finally block re-enables and shows
 * the given component if it was disabled and hides the loading frame, so these run on every path,
 * including other action values.
 */
package view;

import java.awt.Component;

import javax.swing.JOptionPane;

class FreeSpaceCheckThread extends Thread {
    final DocumentActions documentActions;
    final String action;
    final String path;
    String status = "error";
    util.FreeSpaceResult spaceResult;
    final Component component;

    FreeSpaceCheckThread(final DocumentActions documentActions, final String action, final String path, final Component component) {
        this.documentActions = documentActions;
        this.action = action;
        this.path = path;
        this.component = component;
    }

    @Override
    public final void run() {
        try {
            if (action.equals("freeSpace")) {
                this.spaceResult = util.ListRefresher.checkFreeSpace(path, DocumentActions.FREE_SPACE_PATH);
                if (this.spaceResult.getStatus().contentEquals("error")) {
                    // XXX is replaced by the free space and YYY by the total space, both as the
                    // strings returned in the result.
                    String message = DocumentActions.bundle(documentActions).getString("batchProcessFreeSpaceMsgError")
                            .replace("XXX", this.spaceResult.getFreeSpace())
                            .replace("YYY", this.spaceResult.getTotalSpace());

                    DocumentActions.showMessage(documentActions, message, DocumentActions.bundle(documentActions).getString("batchProcessFreeSpaceMsgVentana"), JOptionPane.WARNING_MESSAGE);
                    DocumentActions.batchButton(documentActions).setEnabled(false);
                } else {
                    DocumentActions.batchButton(documentActions).setEnabled(true);
                }
            }
        } catch (Exception e) {
            DocumentActions.showMessage(documentActions, e.getMessage(), DocumentActions.bundle(documentActions).getString("batchProcessFreeSpaceMsgVentana"), JOptionPane.WARNING_MESSAGE);
        } finally {
            if (!component.isEnabled()) {
                component.setEnabled(true);
                component.setVisible(true);
            }
            MetaCleanMain.loadingFrame.setVisible(false);
            if (this.isAlive()) {
                this.interrupt();
            }
        }
    }
}
