/*
 * Relays mouse enter and exit events to AboutBoxActions.onHoverEnter and onHoverExit with the
 * stored owner. Clicks, presses and other mouse events keep MouseAdapter's empty handlers and do
 * nothing.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AboutBoxHoverAdapter extends MouseAdapter {
    final AboutBoxActions owner; AboutBoxHoverAdapter(AboutBoxActions box) { owner = box; }
    @Override public final void mouseEntered(MouseEvent e) { AboutBoxActions.onHoverEnter(owner, e); }
    @Override public final void mouseExited(MouseEvent e) { AboutBoxActions.onHoverExit(owner, e); }
}
