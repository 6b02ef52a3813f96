/*
 * Relays every action event to MainActions.onPressSearch, together with the MainActions instance
 * stored at construction.
 */
package view;

class MenuActionListenerA implements java.awt.event.ActionListener {

  final MainActions mainActions;

  MenuActionListenerA(MainActions mbOptions) {
    mainActions = mbOptions;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    MainActions.onPressSearch(mainActions, evt);
  }

}
