/*
 * Restricts a Swing file chooser to folders and files ending in .vsd; folders pass so the user can
 * keep navigating.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class VsdFileFilter extends FileFilter {
    final AboutBoxActions aboutBox;

    VsdFileFilter(final AboutBoxActions aboutBox) {
        this.aboutBox = aboutBox;
    }

    @Override
    public final boolean accept(final File pathname) {
        // Matching uses the lowercased absolute path, so "Plan.VSD" is accepted.
        return pathname.isDirectory() || pathname.getAbsolutePath().toLowerCase().endsWith(".vsd");
    }

    @Override
    public final String getDescription() {
        return "Microsoft Office Visio (.vsd)";
    }
}
