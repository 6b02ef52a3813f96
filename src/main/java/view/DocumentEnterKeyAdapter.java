package view;

import java.awt.event.KeyEvent;

/**
 * Clase para recibir el eventos de teclado sobre el componente
 * 
 */
class DocumentEnterKeyAdapter extends java.awt.event.KeyAdapter {

  final DocumentActions documentActions;

  DocumentEnterKeyAdapter(DocumentActions documentActions) {
    super();
    this.documentActions = documentActions;
  }

  /**
   * Ante la presion de la tecla "INTRO" hacemos click sobre el boton por defecto
   */
  @Override
  public final void keyPressed(final KeyEvent evt) {
    // Only Enter is handled; doClick fires the default button's listeners as if it had been
    // pressed.
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
      DocumentActions.getDefaultButton(documentActions).doClick();
    }
  }
}
