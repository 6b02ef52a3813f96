/*
 * Forwards each action event to ToolbarPanel.onClean together with the ToolbarPanel instance given
 * at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarCleanRelay implements ActionListener { final ToolbarPanel owner; ToolbarCleanRelay(ToolbarPanel v) { owner=v; } @Override public final void actionPerformed(ActionEvent e){ToolbarPanel.onClean(owner,e);}}
