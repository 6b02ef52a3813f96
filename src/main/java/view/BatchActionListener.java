/*
 * Forwards every action event, unchanged, to DocumentActions.onShowDocumentsTab together with the
 * DocumentActions instance given at construction.
 */
package view;

class BatchActionListener implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  BatchActionListener(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onShowDocumentsTab(documentActions, evt);
  }

}
