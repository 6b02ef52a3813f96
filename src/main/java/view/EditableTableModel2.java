/*
 * Table model whose per-column editability is read from a boolean array.
 */
package view;

import javax.swing.table.DefaultTableModel;

class EditableTableModel2 extends DefaultTableModel {
    final MetaCleanMain owner;
    /**
     * isCellEditable indexes this array by column, so it needs one entry per column; both entries
     * start false, which leaves every cell read-only.
     */
    boolean[] editableColumns = new boolean[]{false, false};
    EditableTableModel2(MetaCleanMain m, Object[][] data, Object[] columns) {
        super(data, columns);
        owner = m;
    }
    @Override public final boolean isCellEditable(int row, int column) {
        return editableColumns[column];
    }
}
