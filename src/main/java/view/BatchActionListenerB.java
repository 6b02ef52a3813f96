package view;

class BatchActionListenerB implements java.awt.event.ActionListener {

  final AboutBoxActions aboutBox;

  BatchActionListenerB(AboutBoxActions dlRegister) {
    aboutBox = dlRegister;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    AboutBoxActions.onShowAllResults(aboutBox, evt);
  }

}
