/*
 * Forwards each action event to ToolbarPanel.onSave together with the ToolbarPanel instance given
 * at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarSaveRelay implements ActionListener { final ToolbarPanel owner; ToolbarSaveRelay(ToolbarPanel v) { owner=v; } @Override public final void actionPerformed(ActionEvent e){ToolbarPanel.onSave(owner,e);}}
