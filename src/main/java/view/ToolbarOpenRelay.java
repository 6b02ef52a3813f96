/*
 * Forwards each action event to ToolbarPanel.onOpen together with the ToolbarPanel instance given
 * at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarOpenRelay implements ActionListener { final ToolbarPanel owner; ToolbarOpenRelay(ToolbarPanel d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){ToolbarPanel.onOpen(owner,e);}}
