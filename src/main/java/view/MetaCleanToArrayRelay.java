/*
 * Relays action events to MetaCleanMain.onRemoveSelected, passing the owning window given at
 * construction with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanToArrayRelay implements ActionListener { final MetaCleanMain owner; MetaCleanToArrayRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onRemoveSelected(owner,e);}}
