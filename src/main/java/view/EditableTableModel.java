package view;

import javax.swing.table.DefaultTableModel;

/**
 * Table model that includes non-editable columns.
 *
 * @see DefaultTableModel
 *
 */
class EditableTableModel extends DefaultTableModel {

    /**
     * Columns to enable.
     */
    boolean[] editableColumns = {false, false};

    /**
     * Main interface
     */
    final MetaCleanMain mainWindow;

    /**
     * Ctor.
     *
     * @param main the main window
     * @param data array of data
     * @param columns columns for table
     */
    EditableTableModel(MetaCleanMain main, Object[][] data, Object[] columns) {
        super(data, columns);
        mainWindow = main;
    }

    @Override
    public final boolean isCellEditable(final int row, final int column) {
        return editableColumns[column];
    }
}
