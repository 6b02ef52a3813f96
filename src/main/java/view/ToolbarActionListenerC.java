/*
 * Delegates every action event to ToolbarPanel.onRemoveSelected along with the ToolbarPanel held
 * since construction.
 */
package view;

class ToolbarActionListenerC implements java.awt.event.ActionListener {

  final ToolbarPanel toolbarPanel;

  ToolbarActionListenerC(ToolbarPanel pnFT) {
    toolbarPanel = pnFT;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    ToolbarPanel.onRemoveSelected(toolbarPanel, evt);
  }

}
