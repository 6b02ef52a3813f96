/*
 * Calls the static RegistrationActions.onShown with the stored owner whenever the watched
 * component is shown; other component events do nothing.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class RegistrationShownListener extends ComponentAdapter {
	final RegistrationActions owner;

	RegistrationShownListener(RegistrationActions ral) {
		this.owner = ral;
	}

	public final void componentShown(ComponentEvent ce) {
		RegistrationActions.onShown(owner, ce);
	}
}
