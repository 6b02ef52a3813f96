/*
 * Forwards each action event to MainActions.onSearch together with the MainActions instance given
 * at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainSearchRelay implements ActionListener { final MainActions owner; MainSearchRelay(MainActions d) { owner=d; } @Override public final void actionPerformed(ActionEvent e){MainActions.onSearch(owner,e);}}
