/*
 * Forwards each action event to MetaCleanMain.onBrowse together with the MetaCleanMain instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MetaCleanBrowseRelay implements ActionListener { final MetaCleanMain owner; MetaCleanBrowseRelay(MetaCleanMain m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MetaCleanMain.onBrowse(owner,e);}}
