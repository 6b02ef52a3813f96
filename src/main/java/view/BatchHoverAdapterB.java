package view;

/**
 * Same forwarding as BatchHoverAdapter: hover enter and exit go to the held AboutBoxActions
 * handlers.
 */
class BatchHoverAdapterB extends java.awt.event.MouseAdapter {

  final AboutBoxActions aboutBox;

  BatchHoverAdapterB(AboutBoxActions aboutBox) {
    this.aboutBox = aboutBox;
  }

  /**
   * Redefinimos el metodo mouseEnter para cuando estamos pasando el raton por encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    AboutBoxActions.onHoverEnter(aboutBox, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton ha salido del componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    AboutBoxActions.onHoverExit(aboutBox, evt);
  }

}
