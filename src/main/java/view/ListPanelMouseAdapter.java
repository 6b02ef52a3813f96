package view;

class ListPanelMouseAdapter extends java.awt.event.MouseAdapter {

  final ListPanel listPanel;

  /**
   * Only hover enter and exit are forwarded to ListPanel; clicks and drags are ignored.
   */
  ListPanelMouseAdapter(ListPanel pnFiles) {
    super();
    listPanel = pnFiles;
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton salga del componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    ListPanel.onHoverExit(listPanel, evt);
  }

  /**
   * Redefinimos el metodo mouseEntered para cuando estamos pasando el raton por encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    ListPanel.onHoverEnter(listPanel, evt);
  }

}
