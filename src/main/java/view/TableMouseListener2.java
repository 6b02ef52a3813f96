package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseListener2 extends MouseAdapter {
    final SearchFilterField target;

    TableMouseListener2(SearchFilterField target) {
        super();
        this.target = target;
    }

    public final void mouseClicked(MouseEvent evt) {
        SearchFilterField.onClick(target, evt);
    }

    public final void mouseEntered(MouseEvent evt) {
        SearchFilterField.onEnter(target, evt);
    }

    public final void mouseExited(MouseEvent evt) {
        SearchFilterField.onExit(target, evt);
    }
}
