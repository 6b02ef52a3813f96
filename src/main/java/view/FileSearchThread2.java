/*
 * Runs a file search for FindFilesDialog on its own thread. It builds a case-insensitive extension
 * pattern and walks the chosen directory with a FileSearchVisitor stored on the dialog. It then
 * merges the new matches into the dialog's file list. At the start the search and cancel buttons
 * are disabled and the progress bar is shown, and the finally block restores them whatever the
 * outcome. When the merge adds files, one open view is refreshed; the dialog closes whenever any
 * matches were found.
 */
package view;

import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.EnumSet;
import java.util.LinkedHashSet;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import util.FileSearchVisitor;
import util.ListRefresher;

/**
 * Background worker thread.
 *
 * <p>Walks the given directory for files with the given extensions and
 * merges the matches into the dialog's file list.</p>
 */
class FileSearchThread2 extends Thread {
	String directory;
	String extensions;
	final FindFilesDialog dialog;

	public FileSearchThread2(FindFilesDialog dialog, String directory, String extensions) {
		this.dialog = dialog;
		this.directory = directory;
		this.extensions = extensions;
	}

	@Override
	public final void run() {
		FindFilesDialog.getSearchButton(dialog).setEnabled(false);
		FindFilesDialog.getProgressBar(dialog).setIndeterminate(true);
		FindFilesDialog.getProgressBar(dialog).setVisible(true);
		dialog.label.setVisible(true);
		FindFilesDialog.getCancelButton(dialog).setEnabled(false);

		try {
			Path startingDir = Paths.get(directory);
			// The extensions string is inserted verbatim as a regex alternation. With "pdf|docx"
			// the pattern becomes ^.*\.(?i)(pdf|docx)$, and (?i) makes "Report.PDF" match as well.
			String patternFE = "^.*\\.(?i)(" + extensions + ")$";
			dialog.visitor = new FileSearchVisitor(patternFE, FindFilesDialog.getBundle(dialog).getString("FindFicherosEscaneados"), "find");
			// A recursive search walks the whole tree. Otherwise the depth of 1 visits only the
			// direct entries of the starting directory, following symbolic links.
			if (FindFilesDialog.getRecursiveCheckBox(dialog).isSelected())
				Files.walkFileTree(startingDir, dialog.visitor);
			else
				Files.walkFileTree(startingDir, EnumSet.of(FileVisitOption.FOLLOW_LINKS), 1, dialog.visitor);

			DefaultListModel fileList = dialog.visitor.getResults();
			// If the thread has been interrupted, the results are discarded and neither the list
			// nor the label is touched.
			if (!isInterrupted()) {
				if (fileList == null || fileList.isEmpty()) {
					dialog.label.setText(FindFilesDialog.getBundle(dialog).getString("jLabelFicherosEncontrados") + " 0");
					FindFilesDialog.getFindExtButton(dialog).setToolTipText(FindFilesDialog.getBundle(dialog).getString("jButtonBuscaFicherosExt"));
					FindFilesDialog.markNoFilesFound(dialog);
				} else {
					// The LinkedHashSet keeps the existing entries first, in their order, then
					// appends the new matches and drops duplicates by string value. For example,
					// existing [a, b] plus found [b, c] gives [a, b, c].
					LinkedHashSet<String> set = new LinkedHashSet<>();
					for (int i = 0; i < FindFilesDialog.getFileList(dialog).getModel().getSize(); i++)
						set.add(FindFilesDialog.getFileList(dialog).getModel().getElementAt(i).toString());
					for (int i = 0; i < fileList.getSize(); i++)
						set.add(fileList.getElementAt(i).toString());
					// The model is replaced and a view refreshed only when the union grew, meaning
					// at least one path is new. Otherwise only the dialog is closed.
					if (FindFilesDialog.getFileList(dialog).getModel().getSize() < set.size()) {
						DefaultListModel model = new DefaultListModel<>();
						for (Object o : set) {
							model.addElement(o);
						}
						FindFilesDialog.getFileList(dialog).removeAll();
						FindFilesDialog.getFileList(dialog).setModel(model);
						if (MetaCleanMain.toolbar.filterType.contentEquals("todos"))
							ListRefresher.refresh();
						else if (MetaCleanMain.batchWindow != null && MetaCleanMain.batchWindow.isShowing())
							MetaCleanMain.batchWindow.refresh();
						else if (MetaCleanMain.documentsWindow != null && MetaCleanMain.documentsWindow.isShowing())
							MetaCleanMain.documentsWindow.refresh();
					}
					dialog.dispose();
				}
			}
		} catch (Exception ex) {
			// Any exception from the walk, such as a nonexistent start directory, is shown as a
			// warning. The return still runs the finally block.
			JOptionPane.showMessageDialog(dialog, ex.getMessage(), FindFilesDialog.getBundle(dialog).getString("seleccionaUnDirectorioMsg"), JOptionPane.WARNING_MESSAGE);
			return;
		} finally {
			if (isAlive())
				interrupt();
			// Restores the button icon, the label text and the enabled controls on every exit
			// path, including after the warning dialog.
			FindFilesDialog.getFindExtButton(dialog).setIcon(new ImageIcon(getClass().getResource("/img/iconos/32x32/findMetadata2.png")));
			FindFilesDialog.getSearchLabel(dialog).setText(FindFilesDialog.getBundle(dialog).getString("jButtonBuscaFicherosExt"));
			FindFilesDialog.getProgressBar(dialog).setVisible(false);
			FindFilesDialog.getFindExtButton(dialog).setEnabled(true);
			FindFilesDialog.getSearchButton(dialog).setEnabled(true);
			FindFilesDialog.getCancelButton(dialog).setEnabled(true);
		}
	}
}
