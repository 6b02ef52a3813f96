/*
 * Forwards each action event to DocumentActions.onReload together with the DocumentActions
 * instance given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentReloadRelay implements ActionListener { final DocumentActions owner; DocumentReloadRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onReload(owner,e);}}
