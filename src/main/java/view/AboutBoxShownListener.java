package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class AboutBoxShownListener extends ComponentAdapter {
	final AboutBoxActions owner;

	AboutBoxShownListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void componentShown(ComponentEvent ce) {
		AboutBoxActions.onShown(owner, ce);
	}
}
