/*
 * Delegates every action event to ToolbarPanel.onSelectNone along with the ToolbarPanel held since
 * construction.
 */
package view;

class ToolbarActionListenerB implements java.awt.event.ActionListener {

  final ToolbarPanel toolbarPanel;

  ToolbarActionListenerB(ToolbarPanel pnFT) {
    toolbarPanel = pnFT;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent evt) {
    ToolbarPanel.onSelectNone(toolbarPanel, evt);
  }

}
