/*
 * Passes every action event to MetaCleanMain.onProxy, together with the MetaCleanMain instance
 * kept from construction.
 */
package view;

import java.awt.event.ActionEvent;

class MainActionListenerE implements java.awt.event.ActionListener {

  final MetaCleanMain mainFrame;

  MainActionListenerE(MetaCleanMain mcMain) {
    mainFrame = mcMain;
  }

  @Override
  public final void actionPerformed(final ActionEvent evt) {
    MetaCleanMain.onProxy(mainFrame, evt);
  }

}
