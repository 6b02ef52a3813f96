/*
 * Passes every action event to MetaCleanMain.onDocuments with the MetaCleanMain instance kept from
 * construction.
 */
package view;

class MainActionListenerD implements java.awt.event.ActionListener {

  final MetaCleanMain mainFrame;

  MainActionListenerD(MetaCleanMain mcMain) {
    mainFrame = mcMain;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MetaCleanMain.onDocuments(mainFrame, evt);
  }

}
