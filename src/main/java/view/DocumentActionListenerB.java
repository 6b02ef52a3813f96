package view;

class DocumentActionListenerB implements java.awt.event.ActionListener {

  final DocumentActions documentActions;

  DocumentActionListenerB(DocumentActions dlRegister) {
    documentActions = dlRegister;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    DocumentActions.onShowWorkFolderTab(documentActions, evt);
  }

}
