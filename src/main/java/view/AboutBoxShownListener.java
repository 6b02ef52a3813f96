/*
 * Each time the watched component becomes visible, runs two static AboutBoxActions handlers on the
 * stored owner: onShown first, then handleShown.
 */
package view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*
 * Component dispatcher.
 *
 * <p>Routes to {@link AboutBoxActions#handleShown(AboutBoxActions, ComponentEvent)}.</p>
 */
class AboutBoxShownListener extends ComponentAdapter {
	final AboutBoxActions owner;

	AboutBoxShownListener(AboutBoxActions abl) {
		this.owner = abl;
	}

	public final void componentShown(ComponentEvent ce) {
		AboutBoxActions.onShown(owner, ce);
		AboutBoxActions.handleShown(owner, ce);
	}
}
