/*
 * Sends every action event to FindFilesDialog.onCheckAllExtensions with the FindFilesDialog
 * instance stored at construction.
 */
package view;

class FindActionListenerB implements java.awt.event.ActionListener {

  final FindFilesDialog findDialog;

  FindActionListenerB(FindFilesDialog fdSettings) {
    findDialog = fdSettings;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    FindFilesDialog.onCheckAllExtensions(findDialog, evt);
  }

}
