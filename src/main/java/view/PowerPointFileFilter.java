/*
 * Limits a Swing file chooser to directories and files whose path ends in one of eight PowerPoint
 * extensions, and gives the label the chooser shows for this choice.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters document types based on MS PowerPoint formats.
 *
 */
class PowerPointFileFilter extends FileFilter {
    /**
     * reference to the {@link AboutBoxActions} object.
     */
    final AboutBoxActions aboutBoxActions;

    /**
     * Constructor for class.
     *
     * @param ab class-root
     */
    PowerPointFileFilter(AboutBoxActions ab) {
        super();
        aboutBoxActions = ab;
    }

    @Override
    public final boolean accept(final File f) {
        // Directories are accepted so the chooser can navigate; matching ignores case because the
        // full path is lower-cased first, so Deck.PPTX passes.
        return f.isDirectory()
                || f.getAbsolutePath().toLowerCase().endsWith(".ppt")
                || f.getAbsolutePath().toLowerCase().endsWith(".pot")
                || f.getAbsolutePath().toLowerCase().endsWith(".pptx")
                || f.getAbsolutePath().toLowerCase().endsWith(".pptm")
                || f.getAbsolutePath().toLowerCase().endsWith(".potx")
                || f.getAbsolutePath().toLowerCase().endsWith(".potm")
                || f.getAbsolutePath().toLowerCase().endsWith(".ppsx")
                || f.getAbsolutePath().toLowerCase().endsWith(".ppsm");
    }

    @Override
    public final String getDescription() {
        // The extensions named here mirror the eight tested in accept; change both together.
        return "Microsoft Office Power Point (.ppt, .pot, .pptx, .pptm, .potx, .potm, .ppsx, .ppsm)";
    }

}
