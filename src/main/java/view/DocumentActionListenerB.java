/*
 * Forwards every action event to DocumentActions.onShowWorkFolderTab together with the
 * DocumentActions instance given at construction.
 */
package view;

class DocumentActionListenerB implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  DocumentActionListenerB(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onShowWorkFolderTab(documentActions, evt);
  }

}
