package view;

/**
 * Clase para recibir los eventos del raton
 * 
 */
class HandlerHoverAdapter extends java.awt.event.MouseAdapter {

  final ComponentHandler handler;

  /**
   * Hover enter and exit go to the web-button handlers of the held ComponentHandler; other mouse
   * events are ignored.
   */
  HandlerHoverAdapter(ComponentHandler handler) {
    super();
    this.handler = handler;
  }

  /**
   * Redefinimos el metodo mouseEnter para cuando estamos pasando el raton por
   * encima del componente
   */
  @Override
  public final void mouseEntered(final java.awt.event.MouseEvent evt) {
    ComponentHandler.onWebButtonHoverEnter(handler, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton ha salido del
   * componente
   */
  @Override
  public final void mouseExited(final java.awt.event.MouseEvent evt) {
    ComponentHandler.onWebButtonHoverExit(handler, evt);
  }
}
