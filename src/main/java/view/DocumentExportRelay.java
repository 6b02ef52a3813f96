/*
 * Forwards each action event to DocumentActions.onExport together with the DocumentActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentExportRelay implements ActionListener { final DocumentActions owner; DocumentExportRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onExport(owner,e);}}
