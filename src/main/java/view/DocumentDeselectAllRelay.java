/*
 * Forwards each action event to DocumentActions.onDeselectAll, passing along the DocumentActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentDeselectAllRelay implements ActionListener { final DocumentActions owner; DocumentDeselectAllRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onDeselectAll(owner,e);}}
