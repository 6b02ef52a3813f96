/*
 * Table model built from row data and column names that refuses cell edits through a per-column
 * flag array.
 */
package view;

import javax.swing.table.DefaultTableModel;

class NonEditableTableModel extends DefaultTableModel {
    boolean[] editableColumns = new boolean[]{false, false};
    final ToolbarPanel owner;

    NonEditableTableModel(ToolbarPanel owner, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
        this.owner = owner;
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int colIndex) {
        // The row index is ignored; the array has two entries, covering column indices 0 and 1.
        return editableColumns[colIndex];
    }
}
