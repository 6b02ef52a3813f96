/*
 * Runs a batch metadata clean on a background thread over the file list captured when the worker
 * is built. For each file it picks an output path, skips files it must not touch, sends the rest
 * to clean by extension, and turns each result code into a localized log line. Log lines travel
 * through publish to process, which splits them between the progress and result lists. Progress
 * bar and status label updates are queued on the event thread, and the return value is the number
 * of files that did not come back "correcto".
 */
package view;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The Integer result is the count of failed or skipped files; the String chunks are the log lines
 * passed from doInBackground to process.
 */
class BatchFileWorker extends SwingWorker<Integer, String> {
    private options.CleanOptions options;
    /**
     * Static, so it is shared by every worker; the shown code only adds to it, in the txt branch
     * of clean.
     */
    static int matchCount = 0;
    final AboutBoxActions owner;
    final String destination;
    /**
     * True when the destination field was empty; it is handed unchanged to every cleaner call.
     */
    final boolean inPlace;
    final Object[] files;

    public BatchFileWorker(final AboutBoxActions owner, final options.CleanOptions options) {
        this.owner = owner;
        // Both destination values are read once here, so editing the field during a run does not
        // change where the running batch writes.
        this.destination = AboutBoxActions.destinationField(this.owner).getText();
        this.inPlace = AboutBoxActions.destinationField(this.owner).getText().isEmpty();
        this.options = options;
        // the list as it is at the start: the window and the find dialog change it on the event thread
        this.files = ((javax.swing.DefaultListModel) AboutBoxActions.fileList.getModel()).toArray();
    }

    @Override
    protected final Integer doInBackground() throws IOException {

        int errorCount = 0;
        String filePath;
        String replacementPath;

        String result = "error";
        
        try{
            // SwingWorker.cancel(true) interrupts this thread. This check and the one in the loop
            // turn that into an InterruptedException caught below, so cancellation is seen only
            // between files.
            if(Thread.currentThread().isInterrupted())
                throw new InterruptedException(AboutBoxActions.bundle(owner).getString("batchProcessCanceled"));
            
            int count = files.length;

            for (int i = 0; i < count; i++) {
                if(Thread.currentThread().isInterrupted())
                    throw new InterruptedException(AboutBoxActions.bundle(owner).getString("batchProcessCanceled"));
                
                // i keeps changing, so the queued lambdas capture this per-iteration copy, which
                // is also the 1-based progress value.
                final int number = i + 1; // the window's widgets change on the event thread
                SwingUtilities.invokeLater(() -> AboutBoxActions.statusLabel(owner).setText(AboutBoxActions.bundle(owner).getString("batchProcessNFicheros")+" "+number));

                filePath = files[i].toString();
                // Text after the last dot, lowercased so clean can compare exactly, e.g.
                // "Report.PDF" gives "pdf".
                String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
                extension = extension.toLowerCase();
                
                File sourceFile = new File(filePath);
                // File.length() returns 0 for a file that does not exist, so a missing file on a
                // local volume is reported as empty.
                long fileSize = sourceFile.length();
                
                publish(AboutBoxActions.bundle(owner).getString("batchProcessProcessingFile")
                        + " " + filePath + "    Size: "+FileUtils.byteCountToDisplaySize(fileSize));

                if (destination.isEmpty()) {
                    // no destination folder: write to the temporary folder under a randomized name
                    replacementPath = MetaCleanMain.TEMP_ZIP_PATH + File.separator + new File(filePath).getName();
                    replacementPath = replacementPath.substring(0, replacementPath.lastIndexOf("."));
                    replacementPath = replacementPath + "_"+AboutBoxActions.random(owner).nextInt(10000)+"." + extension;
                } else {
                    // replacement file path
                    replacementPath = destination + File.separator + sourceFile.getName();

                    // An existing file in the destination is never overwritten: it counts as an
                    // error, its name replaces XXX in the message, the bar still advances and the
                    // file is skipped.
                    if (new File(replacementPath).exists()) {
                        errorCount++;
                        publish(AboutBoxActions.bundle(owner).getString("batchProcessFicheroExiste").replace("XXX", sourceFile.getName()));
                        SwingUtilities.invokeLater(() -> AboutBoxActions.progressBar(owner).setValue(number));
                        continue;
                    }
                }
 
                // The volume check comes before the size check, so files on non-local volumes are
                // never opened.
                if(!util.ListRefresher.isLocalVolume(sourceFile.getParent())){
                       result = "VolumenesExternos";
                }else if (fileSize > 0) {
                    result = clean(extension, filePath, replacementPath, options, inPlace);
                }else{
                    result = "FicheroVacio";
                }
                
                // "correcto" produces no message. Each known code maps to the bundle key of the
                // same name, except "error", which maps to the save-error text, and any other code
                // falls through to the corrupt-file text.
                if (!result.contentEquals("correcto")) {
                    errorCount++;
                    if (result.contentEquals("FicheroVacio")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("ficheroVacio"));
                    } else if (result.contentEquals("error")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("errorGuardarFichero"));
                    } else if (result.contentEquals("PermisosLectura")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("PermisosLectura"));
                    } else if (result.contentEquals("PermisosEscritura")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("PermisosEscritura"));
                    } else if(result.contentEquals("ficheroNoExiste")){
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("ficheroNoExiste"));
                    }else if (result.contentEquals("ficheroProtegido")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("ficheroProtegido"));
                    } else if (result.contentEquals("formatoFicheroIncorrecto")) {
                        // XXX becomes the extension and YYY the same extension plus "x", e.g.
                        // "doc" and "docx".
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("formatoFicheroIncorrecto").replace("XXX", extension).replace("YYY", extension + "x"));
                    } else if (result.contentEquals("ficheroAbierto")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("ficheroAbierto"));
                    } else if (result.contentEquals("VolumenesExternos")) {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("VolumenesExternos"));
                    } else {
                        publish(sourceFile.getAbsolutePath() + "  --->  " + AboutBoxActions.bundle(owner).getString("ficheroCorrupto"));
                    }
                }
                
                // Set after each processed file, so after the last one the bar holds files.length.
                SwingUtilities.invokeLater(() -> AboutBoxActions.progressBar(owner).setValue(number));
            }
            
            
            
        }catch(final InterruptedException e){
            // The cancellation text goes to the progress list on the event thread, and the errors
            // counted so far are still returned.
            SwingUtilities.invokeLater(() -> {
                owner.progressModel.addElement(e.getMessage());
                AboutBoxActions.resultList(owner).setModel(owner.progressModel);
            });
        }
        return errorCount;
    }

    /**
     * Dispatches on the lowercase extension to a format cleaner that returns a result code; an
     * extension not listed here leaves "error". An IOException thrown here ends doInBackground,
     * and SwingWorker keeps it for get().
     */
    static String clean(String extension, String filePath, String replacementPath, options.CleanOptions options, boolean inPlace) throws IOException {
        String result = "error";
        File sourceFile = new File(filePath);
        if (extension.equals("pdf")) {
            result = metadata.cleaner.PdfMetaCleaner.cleanPdf(filePath, replacementPath, options, inPlace);
        } else if (extension.equals("rtf")) {
            result = metadata.cleaner.RtfMetaCleaner.cleanRtf(filePath, replacementPath, options, inPlace);
        } else if (extension.equals("docx") || extension.equals("docm") || extension.equals("dotx") || extension.equals("dotm")
                || extension.equals("pptx") || extension.equals("pptm") || extension.equals("potx") || extension.equals("potm")
                || extension.equals("xlsx") || extension.equals("xlsm") || extension.equals("xltx") || extension.equals("xltm")
                || extension.equals("xlsb")) {
            result = metadata.cleaner.OoxmlMetaCleaner.cleanOoxml(filePath, replacementPath, options, inPlace);
        } else if (extension.equals("doc") || extension.equals("dot") || extension.equals("ppt") || extension.equals("pot")
                || extension.equals("xls") || extension.equals("xlt") || extension.equals("vsd")) {
            result = metadata.cleaner.LegacyOfficeMetaCleaner.cleanLegacyOffice(filePath, replacementPath, options, inPlace);
        } else if (extension.equals("odt") || extension.equals("ods") || extension.equals("odp")) {
            result = metadata.cleaner.OdfMetaCleaner.cleanOdf(filePath, replacementPath, options, inPlace);
        } else if (extension.equals("txt")) {
            // The txt branch writes no replacement file: it reads the whole file, adds the number
            // of occurrences of a fixed string to matchCount and always reports "correcto".
            String content = FileUtils.readFileToString(sourceFile);
            matchCount += StringUtils.countMatches(content, "dfdfdsf");
            result = "correcto";
        }
        return result;
    }

    @Override
    protected final void process(final List<String> list) {

        for (final String string : list) {
            if (string.startsWith(AboutBoxActions.bundle(owner).getString("batchProcessProcessingFile"))){
                owner.progressModel.addElement(string);
                // Points the result list at progressModel each time a processing line arrives.
                AboutBoxActions.resultList(owner).setModel(owner.progressModel);
            }else{
                owner.resultModel.addElement(string);
            }
        }
    }

    @Override
    protected final void done() {
        AboutBoxActions.processButton(owner).setToolTipText(AboutBoxActions.bundle(owner).getString("batchProcessBotonProcesar"));
    }

}
