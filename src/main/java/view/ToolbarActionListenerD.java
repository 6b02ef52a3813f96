/*
 * Delegates every action event to ToolbarPanel.onClearList along with the ToolbarPanel held since
 * construction.
 */
package view;

class ToolbarActionListenerD implements java.awt.event.ActionListener {

  final ToolbarPanel toolbarPanel;

  ToolbarActionListenerD(ToolbarPanel pnFT) {
    toolbarPanel = pnFT;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    ToolbarPanel.onClearList(toolbarPanel, evt);
  }

}
