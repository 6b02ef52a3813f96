/*
 * Sends every action event to FindFilesDialog.onToggleSettings with the FindFilesDialog instance
 * stored at construction.
 */
package view;

class FindActionListener implements java.awt.event.ActionListener {

  final FindFilesDialog findDialog;

  FindActionListener(FindFilesDialog fdSettings) {
    findDialog = fdSettings;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    FindFilesDialog.onToggleSettings(findDialog, evt);
  }

}
