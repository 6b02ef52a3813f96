package view;

import javax.swing.table.DefaultTableModel;

/**
 * Modelo para el JTable de la ventana principal de MetaClean que permite hacer
 * o no las celdas editables
 * 
 */
@SuppressWarnings("serial")
class FileTableModel extends DefaultTableModel {

  /**
   * Ninguna de las columnas es editable
   */
  boolean[] editable = { false, false };

  final MetaCleanMain mainFrame;

  /**
   * Constructor del modelor por defecto
   * 
   */
  FileTableModel(MetaCleanMain mcMain, Object[][] data, Object[] col) {
    super(data, col);
    mainFrame = mcMain;
  }

  /**
   * Redefinimos el metodo isCellEditable de la clase DefaultTableModel para cambiar el
   * modo por defecto y que se devuelvan los valores especificados
   */
  @Override
  public final boolean isCellEditable(int rowIndex, int mColIndex) {
    return editable[mColIndex];
  }
}
