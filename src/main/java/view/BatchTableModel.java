package view;

/**
 * Modelo para la tabla de procesado por lotes para que no sea posible editar los valores
 * 
 */
@SuppressWarnings("serial")
class BatchTableModel extends javax.swing.table.DefaultTableModel {

  /**
   * Las celdas nunca seran editables
   */
  boolean[] editable = { false, false };

  final AboutBoxActions aboutBox;

  /**
   * Constructor del modelor por defecto
   * 
   */
  BatchTableModel(AboutBoxActions aboutBox, Object[][] data, Object[] col) {
    super(data, col);
    this.aboutBox = aboutBox;
  }

  /**
   * Redefinimos el metodo isCellEditable de la clase DefaultTableModel para que nunca se pueda editar
   */
  @Override
  public final boolean isCellEditable(int rowIndex, int mColIndex) {
    // The array has one entry per column, so the table must have at most two columns; a higher
    // index throws ArrayIndexOutOfBoundsException.
    return editable[mColIndex];
  }
}
