/*
 * Filters a Swing file chooser: directories always pass so browsing into folders keeps working,
 * and files pass when ListRefresher.hasExtension accepts them against the listed extensions; the
 * label comes from MetaCleanMain.bundle.
 */
package view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import util.ListRefresher;

class PostScriptFileFilter extends FileFilter {

	PostScriptFileFilter(MetaCleanMain owner) {
		this.owner = owner;
	}

	final MetaCleanMain owner;

	public final boolean accept(File f) {
		return ((f.isDirectory()) || (ListRefresher.hasExtension(f, 2, ".ai, .ait, .eps, .epsf, .ps")));
	}

	public final String getDescription() {
		return MetaCleanMain.bundle.getString("FileTypeAllPostScriptType");
	}
}
