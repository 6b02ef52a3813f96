/*
 * Filters a Swing file chooser to directories plus files with eight PowerPoint-style suffixes,
 * labelled by a fixed string naming exactly those suffixes.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class PowerPointFileFilter2 extends FileFilter {

	PowerPointFileFilter2(MetaCleanMain owner) {
		this.owner = owner;
	}

	final MetaCleanMain owner;

	/**
	 * Matching ignores case because the absolute path is lowercased before each suffix test:
	 * "Talk.PPSM" becomes "talk.ppsm" and passes, while "talk.ppt.bak" fails since only the end
	 * counts.
	 */
	public final boolean accept(final File f) {
		return ((f.isDirectory()) || (f.getAbsolutePath().toLowerCase().endsWith(".ppt")) || (f.getAbsolutePath().toLowerCase().endsWith(".pot")) || (f.getAbsolutePath().toLowerCase().endsWith(".pptx")) || (f.getAbsolutePath().toLowerCase().endsWith(".pptm")) || (f.getAbsolutePath().toLowerCase().endsWith(".potx")) || (f.getAbsolutePath().toLowerCase().endsWith(".potm")) || (f.getAbsolutePath().toLowerCase().endsWith(".ppsx")) || (f.getAbsolutePath().toLowerCase().endsWith(".ppsm")));
	}

	public final String getDescription() {
		return "Microsoft Office Power Point (.ppt, .pot, .pptx, .pptm, .potx, .potm, .ppsx, .ppsm)";
	}
}
