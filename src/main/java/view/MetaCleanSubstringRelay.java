/*
 * Relays action events to MetaCleanMain.onRtfSave together with the owning window supplied at
 * construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanSubstringRelay implements ActionListener { final MetaCleanMain owner; MetaCleanSubstringRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onRtfSave(owner,e);}}
