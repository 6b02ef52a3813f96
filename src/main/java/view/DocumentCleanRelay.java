/*
 * Forwards each action event to DocumentActions.onClean together with the DocumentActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentCleanRelay implements ActionListener { final DocumentActions owner; DocumentCleanRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onClean(owner,e);}}
