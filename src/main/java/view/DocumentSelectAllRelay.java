/*
 * Forwards each action event to DocumentActions.onSelectAll, passing along the DocumentActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentSelectAllRelay implements ActionListener { final DocumentActions owner; DocumentSelectAllRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onSelectAll(owner,e);}}
