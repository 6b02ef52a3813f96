/*
 * Forwards each action event to DocumentActions.onOpen together with the DocumentActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentOpenRelay implements ActionListener { final DocumentActions owner; DocumentOpenRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onOpen(owner,e);}}
