/*
 * Runs a file search as a separate thread for the search dialog. It disables the dialog's controls
 * and shows an indeterminate progress bar, then asks the ExifTool instance held on
 * MetaCleanMain.appInstance to search the given path with the filter and recursion flag. When
 * files are found, it installs them in the result list and returns to the main window; when none
 * are found, it reports that instead. The finally block restores the dialog's buttons, label and
 * icon whatever the outcome.
 */
package view;

import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

class FileSearchThread extends Thread {
   /**
    * Search root, filter and recursion flag, set once by the constructor and passed unchanged to
    * ExifTool.search.
    */
   String path; String filter; Boolean recursive;
   final MainActions dialog;

   public FileSearchThread(MainActions dialog, String path, String filter, Boolean recursive) {
       super();
       this.dialog = dialog;
       this.path = path;
       this.filter = filter;
       this.recursive = recursive;
   }

   @Override
   public final void run() {
       // Locks the browse, cancel and select-all buttons during the search; the finally block
       // re-enables them in every outcome.
       MainActions.getBrowseButton(dialog).setEnabled(false);
       MainActions.getProgressBar(dialog).setIndeterminate(true);
       MainActions.getProgressBar(dialog).setVisible(true);
       MainActions.getCancelButton(dialog).setEnabled(false);
       MainActions.getSelectAllButton(dialog).setEnabled(false);
       try {
           // The ExifTool instance is created lazily on the first search in STAY_OPEN mode and
           // stored on appInstance, so later searches reuse it.
           if (MetaCleanMain.appInstance.exifTool == null)
               MetaCleanMain.appInstance.exifTool = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN);
           DefaultListModel files = MetaCleanMain.appInstance.exifTool.search(new File(path), filter, recursive);
           // This branch covers both an empty result and an interrupted thread; the warning is
           // shown only when the thread was not interrupted, so a cancelled search ends without a
           // message.
           if (files.isEmpty() || isInterrupted()) {
               MainActions.getProgressBar(dialog).setVisible(false);
               if (!isInterrupted())
                   JOptionPane.showMessageDialog(dialog, MainActions.getBundle(dialog).getString("jLabelFicherosNoEncontrados"),
                           MainActions.getBundle(dialog).getString("ventanaBuscarMetadatos"), JOptionPane.WARNING_MESSAGE);
           } else {
               // On success the found files become the list model and the toolbar is refreshed;
               // then the dialog closes and the main window is re-enabled and shown.
               MainActions.getResultList(dialog).setModel(files);
               MetaCleanMain.toolbar.refreshList();
               dialog.dispose();
               MetaCleanMain.appInstance.setEnabled(true);
               MetaCleanMain.appInstance.setVisible(true);
               MetaCleanMain.applyListSelection(MetaCleanMain.fileList, false);
           }
       } catch (Exception ex) {
           // Any exception from creating ExifTool or searching is reported as a warning showing
           // the exception's message.
           JOptionPane.showMessageDialog(dialog, ex.getMessage(),
                   MainActions.getBundle(dialog).getString("seleccionaUnDirectorioMsg"), JOptionPane.WARNING_MESSAGE);
       } finally {
           if (isAlive()) interrupt();
           // Resets the dialog to its idle state, restoring the default label text and the find
           // icon so another search can start.
           MainActions.getProgressBar(dialog).setVisible(false);
           MainActions.getSearchButton(dialog).setEnabled(true);
           MainActions.getBrowseButton(dialog).setEnabled(true);
           MainActions.getSelectAllButton(dialog).setEnabled(true);
           MainActions.getSearchLabel(dialog).setText(MainActions.getBundle(dialog).getString("jButtonBuscaFicherosExt"));
           MainActions.getSearchButton(dialog).setIcon(new ImageIcon(getClass().getResource("/img/iconos/24x24/find.png")));
           MainActions.getCancelButton(dialog).setEnabled(true);
       }
   }
}
