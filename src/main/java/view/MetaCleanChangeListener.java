/*
 * Forwards every ChangeEvent from the component it is registered on, with the stored owner, to
 * MetaCleanMain.onTabChanged.
 */
package view;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MetaCleanChangeListener implements ChangeListener {

	final MetaCleanMain owner;

	MetaCleanChangeListener(MetaCleanMain owner) {
		this.owner = owner;
	}

	public final void stateChanged(ChangeEvent ce) {
		MetaCleanMain.onTabChanged(owner, ce);
	}
}
