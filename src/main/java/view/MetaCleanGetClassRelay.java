/*
 * Relays action events to MetaCleanMain.onDeleteAllMenuItem, passing the owning window fixed at
 * construction alongside the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanGetClassRelay implements ActionListener { final MetaCleanMain owner; MetaCleanGetClassRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onDeleteAllMenuItem(owner,e);}}
