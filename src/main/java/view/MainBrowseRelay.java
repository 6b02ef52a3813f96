/*
 * Forwards each action event to MainActions.onBrowse together with the MainActions instance given
 * at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainBrowseRelay implements ActionListener { final MainActions owner; MainBrowseRelay(MainActions m) { owner=m; } @Override public final void actionPerformed(ActionEvent e){MainActions.onBrowse(owner,e);}}
