/*
 * Forwards each action event to the static MainActions.onRefresh, passing the MainActions instance
 * given at construction.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainRefreshListener implements ActionListener {
	final MainActions owner;

	MainRefreshListener(MainActions mnl) {
		this.owner = mnl;
	}

	public final void actionPerformed(ActionEvent ae) {
		MainActions.onRefresh(owner, ae);
	}
}
