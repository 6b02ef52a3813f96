package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * General action.
 *
 */
class TableActionListener implements ActionListener {

    /**
     * Reference back to parent instance.
     */
    final DocumentActions table;

    /**
     * Ctor.
     *
     * @param dt the {@link DocumentActions} object
     */
    TableActionListener(DocumentActions dt) {
        // Kept as given, without a null check.
        table = dt;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Every action runs DocumentActions.onUncheckHighlighted with the stored table and the
        // event.
        DocumentActions.onUncheckHighlighted(table, evt);
    }

}
