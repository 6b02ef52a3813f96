/*
 * Hands every action event to DocumentActions.onBatchStart, together with the DocumentActions
 * instance fixed when the listener was built.
 */
package view;

class BatchStartListener implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  BatchStartListener(DocumentActions documentActions) {
    this.documentActions = documentActions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onBatchStart(documentActions, evt);
  }

}
