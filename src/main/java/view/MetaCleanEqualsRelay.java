/*
 * Relays action events to MetaCleanMain.onPdfEdited, passing the owner supplied to the constructor
 * with each event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanEqualsRelay implements ActionListener { final MetaCleanMain owner; MetaCleanEqualsRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onPdfEdited(owner,e);}}
