/*
 * Relays every action event to MainActions.onClose with the MainActions instance stored at
 * construction.
 */
package view;

class MenuActionListenerB implements java.awt.event.ActionListener {

  final MainActions mainActions;

  MenuActionListenerB(MainActions mbOptions) {
    mainActions = mbOptions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MainActions.onClose(mainActions, evt);
  }

}
