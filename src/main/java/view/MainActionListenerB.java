/*
 * Passes every action event to MetaCleanMain.onPdfEdited with the MetaCleanMain instance kept from
 * construction.
 */
package view;

class MainActionListenerB implements java.awt.event.ActionListener {

  final MetaCleanMain mainFrame;

  MainActionListenerB(MetaCleanMain mcMain) {
    mainFrame = mcMain;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MetaCleanMain.onPdfEdited(mainFrame, evt);
  }

}
