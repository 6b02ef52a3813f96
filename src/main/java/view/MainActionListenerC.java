/*
 * Passes every action event to MetaCleanMain.onBatch with the MetaCleanMain instance kept from
 * construction.
 */
package view;

class MainActionListenerC implements java.awt.event.ActionListener {

  final MetaCleanMain mainFrame;

  MainActionListenerC(MetaCleanMain mcMain) {
    mainFrame = mcMain;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MetaCleanMain.onBatch(mainFrame, evt);
  }

}
