/*
 * Relays mouse enter and exit events to ToolbarPanel.onHoverEnter and onHoverExit with the stored
 * owner; other mouse events do nothing.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ToolbarHoverAdapter extends MouseAdapter { final ToolbarPanel owner; ToolbarHoverAdapter(ToolbarPanel v) { super(); owner=v; } @Override public final void mouseEntered(MouseEvent e){ToolbarPanel.onHoverEnter(owner,e);} @Override public final void mouseExited(MouseEvent e){ToolbarPanel.onHoverExit(owner,e);}}
