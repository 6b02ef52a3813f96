/*
 * Limits a Swing file chooser to directories plus files with one of twenty-one document, template,
 * spreadsheet and presentation extensions. It takes the chooser's description text from a resource
 * bundle reached through the owning AboutBoxActions.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FileTypeFilter extends FileFilter {
    final AboutBoxActions owner;

    FileTypeFilter(AboutBoxActions owner) {
        super();
        this.owner = owner;
    }

    /**
     * Directories pass first so folders stay browsable. The suffix test runs on the lowercased
     * absolute path, so REPORT.DOCX matches but report.docx.bak does not, and evaluation stops at
     * the first matching extension.
     */
    public final boolean accept(File file) {
        return file.isDirectory() ||
        file.getAbsolutePath().toLowerCase().endsWith(".doc") ||
        file.getAbsolutePath().toLowerCase().endsWith(".dot") ||
        file.getAbsolutePath().toLowerCase().endsWith(".docx") ||
        file.getAbsolutePath().toLowerCase().endsWith(".docm")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".dotx")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".dotm") ||
        file.getAbsolutePath().toLowerCase().endsWith(".xls") ||
        file.getAbsolutePath().toLowerCase().endsWith(".xlt") ||
        file.getAbsolutePath().toLowerCase().endsWith(".xlsx") ||
        file.getAbsolutePath().toLowerCase().endsWith(".xlsm")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".xltx")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".xltm") ||
        file.getAbsolutePath().toLowerCase().endsWith(".xlsb") ||
        file.getAbsolutePath().toLowerCase().endsWith(".ppt") ||
        file.getAbsolutePath().toLowerCase().endsWith(".pot") ||
        file.getAbsolutePath().toLowerCase().endsWith(".pptx") ||
        file.getAbsolutePath().toLowerCase().endsWith(".pptm")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".potx")  ||
        file.getAbsolutePath().toLowerCase().endsWith(".potm") ||
        file.getAbsolutePath().toLowerCase().endsWith(".ppsx") ||
        file.getAbsolutePath().toLowerCase().endsWith(".ppsm");
    }

    /**
     * The text comes from key FileTypeMicrosoftOfficeAll in the bundle that
     * AboutBoxActions.getBundle returns for the owner passed at construction.
     */
    public final String getDescription() {
        return AboutBoxActions.getBundle(owner).getString("FileTypeMicrosoftOfficeAll");
    }
}
