/*
 * Forwards each action event to FindFilesDialog.onClose together with the FindFilesDialog instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindFilesCloseRelay implements ActionListener { final FindFilesDialog owner; FindFilesCloseRelay(FindFilesDialog d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){FindFilesDialog.onClose(owner,e);}}
