/*
 * File chooser filter that accepts directories, so the user can navigate, and any path ending in
 * ".odt" regardless of case; its label comes from the FileTypeOpenOfficeODT bundle key.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class OdtFileFilter extends FileFilter { final MetaCleanMain owner; OdtFileFilter(MetaCleanMain mc) { super(); owner = mc; } @Override public final boolean accept(File f) { return f.isDirectory() || f.getAbsolutePath().toLowerCase().endsWith(".odt"); } @Override public final String getDescription() { return MetaCleanMain.bundle.getString("FileTypeOpenOfficeODT"); } }
