package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to the {@link DocumentActions} instance.
 *
 */
class TableMouseClickListener extends MouseAdapter {

    /**
     * Reference back to parent instance.
     */
    final DocumentActions table;

    /**
     * Ctor.
     *
     * @param table the {@link DocumentActions} object
     */
    TableMouseClickListener(DocumentActions table) {
        super();
        this.table = table;
    }

    @Override
    public final void mouseClicked(MouseEvent me) {
        DocumentActions.onTableClicked(table, me);
    }
}
