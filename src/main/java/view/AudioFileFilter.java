/*
 * Limits a Swing file chooser to folders plus files matching a fixed comma-separated list of media
 * extensions, with a description read from the main resource bundle.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class AudioFileFilter extends FileFilter {
    final MetaCleanMain owner;

    AudioFileFilter(final MetaCleanMain owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(final File f) {
        // Directories always pass so the user can still navigate into folders while browsing.
        return f.isDirectory() || util.ListRefresher.hasExtension(f, 2, ".3g2, .3gp2, .3gp, .3gpp, .dvb, .f4a, .f4b, .f4p, .f4v, .m4a, .m4b, .m4p, .m4v, .mov, .qt, .mp4, .mqv, .qtif, .qti, .qif, .mp3, .avi");
    }

    @Override
    public final String getDescription() {
        return MetaCleanMain.bundle.getString("FileTypeAllAudioType");
    }
}
