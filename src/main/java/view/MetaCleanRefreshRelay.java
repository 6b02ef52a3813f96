/*
 * Relays action events to MetaCleanMain.onCheckUpdates, handing over the owner captured in the
 * constructor together with the event.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanRefreshRelay implements ActionListener { final MetaCleanMain owner; MetaCleanRefreshRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onCheckUpdates(owner,e);}}
