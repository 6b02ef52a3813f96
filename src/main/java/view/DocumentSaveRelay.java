/*
 * Relays action events to DocumentActions.onSaveResults, passing the owner captured at
 * construction with each event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DocumentSaveRelay implements ActionListener { final DocumentActions owner; DocumentSaveRelay(DocumentActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){DocumentActions.onSaveResults(owner,e);}}
