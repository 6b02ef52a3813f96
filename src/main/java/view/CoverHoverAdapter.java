package view;

/**
 * Forwards hover enter and exit on the component to the held CoverPanelActions handlers.
 */
class CoverHoverAdapter extends java.awt.event.MouseAdapter {

  final CoverPanelActions coverPanel;

  CoverHoverAdapter(CoverPanelActions pnPicture) {
    super();
    coverPanel = pnPicture;
  }

  /**
   * Redefinimos el metodo mouseEnter para cuando estamos pasando el raton por encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    CoverPanelActions.onHoverEnter(coverPanel, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton ha salido del componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    CoverPanelActions.onHoverExit(coverPanel, evt);
  }

}
