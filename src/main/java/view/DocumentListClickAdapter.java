/*
 * Forwards mouse clicks to DocumentActions.onListClick with the stored owner; every other mouse
 * event is ignored.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentListClickAdapter extends MouseAdapter { final DocumentActions owner; DocumentListClickAdapter(DocumentActions d) { super(); owner=d; } @Override public final void mouseClicked(MouseEvent e){DocumentActions.onListClick(owner,e);}}
