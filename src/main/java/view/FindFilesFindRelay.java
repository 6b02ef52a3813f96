/*
 * Relays action events to FindFilesDialog.onChooseFolder, handing over the dialog instance fixed
 * at construction and the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FindFilesFindRelay implements ActionListener { final FindFilesDialog owner; FindFilesFindRelay(FindFilesDialog d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){FindFilesDialog.onChooseFolder(owner,e);}}
