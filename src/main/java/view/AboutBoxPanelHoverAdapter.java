/*
 * Forwards mouse enter and exit events to the static hover handlers in AboutBoxActions, passing
 * the box it was built with alongside each event.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AboutBoxPanelHoverAdapter extends MouseAdapter { final AboutBoxActions owner; AboutBoxPanelHoverAdapter(AboutBoxActions box) { super(); owner=box; } @Override public final void mouseEntered(MouseEvent e){AboutBoxActions.onLinkHoverEnter(owner,e);} @Override public final void mouseExited(MouseEvent e){AboutBoxActions.onLinkHoverExit(owner,e);}}
