package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/*
 * File filter.
 *
 * <p>Accepts directories and .odp files; the description comes from the
 * owner's resource bundle.</p>
 */
class OdpFileFilter extends FileFilter {
    final AboutBoxActions aboutBox;

    OdpFileFilter(AboutBoxActions aboutBox) {
        this.aboutBox = aboutBox;
    }

    @Override
    public final boolean accept(File f) {
        return f.isDirectory() || f.getAbsolutePath().toLowerCase().endsWith(".odp");
    }

    @Override
    public final String getDescription() {
        return AboutBoxActions.getBundle(aboutBox).getString("FileTypeOpenOfficeODP");
    }
}
