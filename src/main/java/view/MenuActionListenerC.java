/*
 * Relays every action event to MainActions.onPressEdit with the MainActions instance stored at
 * construction.
 */
package view;

class MenuActionListenerC implements java.awt.event.ActionListener {

  final MainActions mainActions;

  MenuActionListenerC(MainActions mbOptions) {
    mainActions = mbOptions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MainActions.onPressEdit(mainActions, evt);
  }

}
