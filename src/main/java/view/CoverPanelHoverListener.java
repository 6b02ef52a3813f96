/*
 * Relays mouse entry to CoverPanelActions.onHoverEnter and mouse exit to onHoverExit, passing the
 * stored owner; clicks, presses and other mouse events do nothing, through MouseAdapter's empty
 * defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CoverPanelHoverListener extends MouseAdapter {

	final CoverPanelActions owner;

	CoverPanelHoverListener(CoverPanelActions cpl) {
		this.owner = cpl;
	}

	public final void mouseEntered(MouseEvent me) {
		CoverPanelActions.onHoverEnter(owner, me);
	}

	public final void mouseExited(MouseEvent me) {
		CoverPanelActions.onHoverExit(owner, me);
	}
}
