package view;

import java.awt.event.KeyEvent;

/**
 * Clase para recibir los eventos del teclado
 * 
 */
class MainKeyReleaseAdapter extends java.awt.event.KeyAdapter {

  final MetaCleanMain mainFrame;

  /**
   * Constructor por defecto de la clase para eventos del teclado
   * 
   */
  MainKeyReleaseAdapter(MetaCleanMain mcMain) {
    super();
    mainFrame = mcMain;
  }

  /**
   * Redefine el metodo para la pulsacion de la tecla
   */
  @Override
  public final void keyPressed(final KeyEvent evt) {
    // Only key presses reach MetaCleanMain.onKeyPressed; releases and typed keys are ignored.
    MetaCleanMain.onKeyPressed(mainFrame, evt);
  }

}
