/*
 * Passes every action event to AboutBoxActions.onShowAllResults, along with the AboutBoxActions
 * instance held since construction.
 */
package view;

class BatchActionListenerB implements java.awt.event.ActionListener {

  final AboutBoxActions aboutBox;

  BatchActionListenerB(AboutBoxActions aboutBox) {
    this.aboutBox = aboutBox;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    AboutBoxActions.onShowAllResults(aboutBox, evt);
  }

}
