package view;

class MenuHoverAdapter extends java.awt.event.MouseAdapter {

  final MainActions mainActions;

  /**
   * Forwards hover enter and exit to the held MainActions handlers; other mouse events are
   * ignored.
   */
  MenuHoverAdapter(MainActions mbOptions) {
    mainActions = mbOptions;
  }

  /**
   * Redefinimos el metodo mouseEnter para cuando estamos pasando el raton por encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    MainActions.onHoverEnter(mainActions, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton ha salido del componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    MainActions.onHoverExit(mainActions, evt);
  }

}
