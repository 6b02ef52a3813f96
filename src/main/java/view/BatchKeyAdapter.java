/*
 * Routes key presses to AboutBoxActions.onKeyPressed and key releases to onKeyReleased, each with
 * the stored AboutBoxActions and the event. Typed keys keep the empty KeyAdapter default.
 */
package view;

import java.awt.event.KeyEvent;

class BatchKeyAdapter extends java.awt.event.KeyAdapter {

  final AboutBoxActions aboutBox;

  BatchKeyAdapter(AboutBoxActions aboutBox) {
    super();
    this.aboutBox = aboutBox;
  }

  @Override
  public final void keyPressed(KeyEvent evt) {
    AboutBoxActions.onKeyPressed(aboutBox, evt);
  }

  @Override
  public final void keyReleased(final KeyEvent evt) {
    AboutBoxActions.onKeyReleased(aboutBox, evt);
  }

}
