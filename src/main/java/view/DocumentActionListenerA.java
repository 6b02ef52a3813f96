/*
 * Forwards every action event to DocumentActions.onShowOptionsTab together with the
 * DocumentActions instance given at construction.
 */
package view;

class DocumentActionListenerA implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  DocumentActionListenerA(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onShowOptionsTab(documentActions, evt);
  }

}
