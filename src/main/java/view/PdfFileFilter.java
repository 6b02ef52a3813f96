package view;

import java.io.File;

/**
 * Clase para filtrar los archivos de tipo PDF para el seleccionador de archivos
 * 
 */
class PdfFileFilter extends javax.swing.filechooser.FileFilter {

  /**
   * Directories are accepted so the chooser can browse into them; the extension check is
   * case-insensitive, so "A.PDF" passes.
   */
  final AboutBoxActions aboutBox;

  /**
   * Constructor por defecto del filtro PDF
   * 
   */
  PdfFileFilter(AboutBoxActions aboutBox) {
    this.aboutBox = aboutBox;
  }

  /**
   * Metodo que devuelve si un determinado fichero es aceptado o no
   */
  @Override
  public final boolean accept(File f) {
    // Devolvemos false si no se acepta el fichero
      return f.isDirectory() || f.getAbsolutePath().toLowerCase().endsWith(".pdf");
  }

  /**
   * Metodo que devuelve la descripcion del filtro a mostrar en el cuadro de dialogo
   */
  @Override
  public final String getDescription() {
    // Devolvemos la descripcion
    return "Adobe Acrobat (.pdf)";
  }

}
