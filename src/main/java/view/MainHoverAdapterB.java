package view;

import java.awt.event.MouseEvent;

class MainHoverAdapterB extends java.awt.event.MouseAdapter {

  final MetaCleanMain mainFrame;

  /**
   * Forwards hover enter and exit to the main frame's hover handlers; other mouse events are
   * ignored.
   */
  MainHoverAdapterB(MetaCleanMain mcMain) {
    mainFrame = mcMain;
  }

  /**
   * Redefinimos el metodo mouseEntered para cuando pase el raton por encima
   */
  @Override
  public final void mouseEntered(final MouseEvent evt) {
    MetaCleanMain.onHoverEntered(mainFrame, evt);
  }

  /**
   * Redefinimos el metodo mouseExited para cuando el raton salga del componente
   */
  @Override
  public final void mouseExited(final MouseEvent evt) {
    MetaCleanMain.onHoverExited(mainFrame, evt);
  }

}
