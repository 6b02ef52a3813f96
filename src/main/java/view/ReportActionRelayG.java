/*
 * Forwards each action event to ToolbarPanel.onSelectInList, handing it the ToolbarPanel instance
 * stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReportActionRelayG implements ActionListener {
    final ToolbarPanel reportPanel;

    ReportActionRelayG(final ToolbarPanel reportPanel) {
        this.reportPanel = reportPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        ToolbarPanel.onSelectInList(reportPanel, arg0);
    }

}
