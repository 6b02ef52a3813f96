/*
 * Relays action events to MetaCleanMain.onPdfEdited with the owning window; MetaCleanEqualsRelay
 * routes to the same handler.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanBooleanValueRelay implements ActionListener { final MetaCleanMain owner; MetaCleanBooleanValueRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onPdfEdited(owner,e);}}
