/*
 * Limits a Swing file chooser to directories and files whose path ends in one of seven Excel
 * extensions, and gives the label the chooser shows for this choice.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter for Microsoft Excel formats.
 *
 */
class ExcelFileFilter extends FileFilter {
    /**
     * reference to the main window object.
     */
    final MetaCleanMain mainWindow;

    /**
     * Constructor for class.
     *
     * @param main instance of {@linkplain MetaCleanMain} (main)
     */
    ExcelFileFilter(MetaCleanMain main) {
        super();
        mainWindow = main;
    }

    @Override
    public final boolean accept(final File f) {
        // Directories stay visible so the user can browse into them; the path is lower-cased
        // before each suffix test, so REPORT.XLSX matches.
        return f.isDirectory() 
                || f.getAbsolutePath().toLowerCase().endsWith(".xls")
                || f.getAbsolutePath().toLowerCase().endsWith(".xlt")
                || f.getAbsolutePath().toLowerCase().endsWith(".xlsx")
                || f.getAbsolutePath().toLowerCase().endsWith(".xlsm")
                || f.getAbsolutePath().toLowerCase().endsWith(".xltx")
                || f.getAbsolutePath().toLowerCase().endsWith(".xltm")
                || f.getAbsolutePath().toLowerCase().endsWith(".xlsb");
    }

    @Override
    public final String getDescription() {
        // Keep this list in step with the extensions tested in accept.
        return "Microsoft Office Excel (.xls, .xlt, .xlsx, .xlsm, .xltx, .xltm, .xlsb)";
    }

}
