/*
 * Forwards mouse clicks to DocumentActions.onHeaderClick along with the owner, while other mouse
 * events keep MouseAdapter's empty defaults.
 */
package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentClickAdapter extends MouseAdapter { final DocumentActions owner; DocumentClickAdapter(DocumentActions d) { super(); owner=d; } @Override public final void mouseClicked(MouseEvent e){DocumentActions.onHeaderClick(owner,e);}}
