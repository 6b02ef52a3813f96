/*
 * Restricts a Swing file chooser to folders plus .odp, .ods and .odt files; folders must pass so
 * the user can still navigate into them.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class OpenOfficeFileFilter extends FileFilter {
    final MetaCleanMain metaCleanMain;

    OpenOfficeFileFilter(final MetaCleanMain main) {
        this.metaCleanMain = main;
    }

    @Override
    public final boolean accept(final File pathname) {
        // Suffixes are matched on the lowercased absolute path, so "Report.ODT" is accepted.
        return pathname.isDirectory()
                || pathname.getAbsolutePath().toLowerCase().endsWith(".odp")
                        || pathname.getAbsolutePath().toLowerCase().endsWith(".ods")
                        || pathname.getAbsolutePath().toLowerCase().endsWith(".odt");
    }

    @Override
    public final String getDescription() {
        return MetaCleanMain.bundle.getString("FileTypeOpenOfficeAll");
    }
}
