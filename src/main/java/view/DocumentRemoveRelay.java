/*
 * Forwards each action event to DocumentActions.onRemove together with the DocumentActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentRemoveRelay implements ActionListener { final DocumentActions owner; DocumentRemoveRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onRemove(owner,e);}}
