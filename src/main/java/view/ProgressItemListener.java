/*
 * Forwards every item state change, selection or deselection, to
 * ProgressFrame.onCloseWhenDoneChanged with the ProgressFrame given at construction.
 */
package view;

class ProgressItemListener implements java.awt.event.ItemListener {

  final ProgressFrame progressFrame;

  ProgressItemListener(ProgressFrame fgProgress) {
    progressFrame = fgProgress;
  }

  @Override
  public final void itemStateChanged(final java.awt.event.ItemEvent evt) {
    ProgressFrame.onCloseWhenDoneChanged(progressFrame, evt);
  }

}
