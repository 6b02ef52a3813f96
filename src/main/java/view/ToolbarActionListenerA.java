/*
 * Delegates every action event to ToolbarPanel.onSelectAll along with the ToolbarPanel held since
 * construction.
 */
package view;

class ToolbarActionListenerA implements java.awt.event.ActionListener {

  final ToolbarPanel toolbarPanel;

  ToolbarActionListenerA(ToolbarPanel pnFT) {
    toolbarPanel = pnFT;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    ToolbarPanel.onSelectAll(toolbarPanel, evt);
  }

}
