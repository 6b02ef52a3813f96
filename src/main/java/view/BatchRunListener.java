/*
 * Sends every action event to AboutBoxActions.onBatchRun, along with the AboutBoxActions instance
 * supplied at construction.
 */
package view;

class BatchRunListener implements java.awt.event.ActionListener {

  final AboutBoxActions aboutBox;

  BatchRunListener(AboutBoxActions aboutBox) {
    this.aboutBox = aboutBox;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    AboutBoxActions.onBatchRun(aboutBox, evt);
  }

}
