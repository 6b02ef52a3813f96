/*
 * File chooser filter that accepts directories and any path whose lowercased form ends in ".pdf",
 * so "Report.PDF" matches; its description is fixed text.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class PdfFileFilter2 extends FileFilter { final MetaCleanMain owner; PdfFileFilter2(MetaCleanMain mc) { super(); owner = mc; } @Override public final boolean accept(File f) { return f.isDirectory() || f.getAbsolutePath().toLowerCase().endsWith(".pdf"); } @Override public final String getDescription() { return "Adobe Acrobat (.pdf)"; } }
