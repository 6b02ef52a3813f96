/*
 * Table model whose cells are editable per column, looked up in a flag array.
 */
package view;

import javax.swing.table.DefaultTableModel;

class WorkTableModel extends DefaultTableModel {
    boolean[] editableColumns = {false, false};
    final AboutBoxActions workPanel;

    WorkTableModel(AboutBoxActions workPanel, Object[][] data, Object[] names) {
        super(data, names);
        this.workPanel = workPanel;
    }

    @Override
    public final boolean isCellEditable(int row, int col) {
        // Both flags start false, so no cell can be edited; a col above 1 throws
        // ArrayIndexOutOfBoundsException.
        return editableColumns[col];
    }

}
