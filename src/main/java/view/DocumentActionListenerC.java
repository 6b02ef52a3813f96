/*
 * Forwards every action event to DocumentActions.onShowProgressTab together with the
 * DocumentActions instance given at construction.
 */
package view;

class DocumentActionListenerC implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  DocumentActionListenerC(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onShowProgressTab(documentActions, evt);
  }

}
