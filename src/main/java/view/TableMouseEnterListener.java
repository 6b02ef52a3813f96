package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse-entered events to the {@link DocumentActions} instance.
 *
 */
class TableMouseEnterListener extends MouseAdapter {

    /**
     * Reference back to parent instance.
     */
    final DocumentActions table;

    /**
     * Ctor.
     *
     * @param table the {@link DocumentActions} object
     */
    TableMouseEnterListener(DocumentActions table) {
        super();
        this.table = table;
    }

    @Override
    public final void mouseEntered(final MouseEvent me) {
        DocumentActions.onTableEntered(table, me);
    }

}
