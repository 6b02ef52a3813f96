package view;

/**
 * Each hover event drives two DocumentActions handlers.
 */
class DocumentHoverAdapter extends java.awt.event.MouseAdapter {

  final DocumentActions documentActions;

  DocumentHoverAdapter(DocumentActions documentActions) {
    super();
    this.documentActions = documentActions;
  }

  /**
   * Redefinimos el metodo mouseEnter para cuando estamos pasando el raton por encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    // The colour handler runs before the general hover handler, on both enter and exit.
    DocumentActions.onHoverColourEnter(documentActions, evt);
    DocumentActions.onHoverEnter(documentActions, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton ha salido del componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    DocumentActions.onHoverColourExit(documentActions, evt);
    DocumentActions.onHoverExit(documentActions, evt);
  }

}
