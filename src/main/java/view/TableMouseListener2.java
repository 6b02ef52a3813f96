/*
 * Routes mouse events to SearchFilterField's static handlers: clicks go to onPickTag, and pointer
 * entry and exit go to onHoverEnter and onHoverExit. Other callbacks keep MouseAdapter's empty
 * behaviour.
 */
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
        SearchFilterField.onPickTag(target, evt);
    }

    public final void mouseEntered(MouseEvent evt) {
        SearchFilterField.onHoverEnter(target, evt);
    }

    public final void mouseExited(MouseEvent evt) {
        SearchFilterField.onHoverExit(target, evt);
    }
}
