/*
 * Sends mouse enter and exit events to the static onHoverEntered and onHoverExited handlers in
 * MetaCleanMain, each with the owner held since construction.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MetaCleanHoverAdapter extends MouseAdapter { final MetaCleanMain owner; MetaCleanHoverAdapter(MetaCleanMain m) { super(); owner=m; } @Override public final void mouseEntered(MouseEvent e){MetaCleanMain.onHoverEntered(owner,e);} @Override public final void mouseExited(MouseEvent e){MetaCleanMain.onHoverExited(owner,e);}}
