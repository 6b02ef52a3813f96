package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DocumentHoverAdapter extends MouseAdapter {
    final DocumentActions owner;

    DocumentHoverAdapter(DocumentActions d) {
        super();
        this.owner = d;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        DocumentActions.onHoverEnter(owner, e);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        DocumentActions.onHoverExit(owner, e);
    }
}
