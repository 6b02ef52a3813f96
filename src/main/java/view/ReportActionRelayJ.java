/*
 * Forwards each action event to ToolbarPanel.onCopyReport, handing it the ToolbarPanel instance
 * stored at construction plus the original event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReportActionRelayJ implements ActionListener {
    final ToolbarPanel reportPanel;

    ReportActionRelayJ(final ToolbarPanel reportPanel) {
        this.reportPanel = reportPanel;
    }

    @Override
    public final void actionPerformed(final ActionEvent arg0) {
        ToolbarPanel.onCopyReport(reportPanel, arg0);
    }

}
