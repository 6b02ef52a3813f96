package view;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FilenameUtils;

/**
 * Limpieza de los documentos marcados en la lista de documentos, con los mismos limpiadores que BatchFileWorker.
 * La copia limpia de cada documento va a la carpeta de trabajo con el nombre del fichero (con "_2", "_3"... si otro
 * documento del proceso ya lo lleva); get() da el numero de errores.
 */
class DocumentFileWorker extends SwingWorker<Integer, String> {
    final DocumentActions owner;
    final List<String> files;
    final options.CleanOptions options;
    final DefaultTableModel results;

    DocumentFileWorker(final DocumentActions owner, final List<String> files, final options.CleanOptions options) {
        this.owner = owner;
        this.files = files;
        this.options = options;
        this.results = new EditableTableModel(MetaCleanMain.appInstance, new Object[0][0], new Object[] {
                DocumentActions.getBundle(owner).getString("documentListColumnDocument"), DocumentActions.getBundle(owner).getString("documentListColumnResult") });
        // La tabla de resultados muestra este modelo cuando acaba el proceso
        owner.tableModel = results;
    }

    @Override
    protected final Integer doInBackground() throws IOException {
        int errorCount = 0;
        // Creates the work folder if it is missing; files already in it are left alone.
        new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
        java.util.Set<String> written = new java.util.HashSet<>();
        // Cancelling takes effect between documents: the one being cleaned finishes and still gets
        // its row.
        for (int i = 0; i < files.size() && !isCancelled(); i++) {
            String filePath = files.get(i);
            // This is the text after the last dot, in lower case. A path with no dot passes the
            // whole path, lower-cased, as the extension.
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String replacementPath = MetaCleanMain.TEMP_ZIP_PATH + File.separator + new File(filePath).getName();
            // add() fails when an earlier document in this run already took the name. For example,
            // two "informe.pdf" become "informe.pdf" and "informe_2.pdf". Only names from this run
            // are checked.
            for (int n = 2; !written.add(replacementPath); n++) {
                replacementPath = MetaCleanMain.TEMP_ZIP_PATH + File.separator + FilenameUtils.getBaseName(filePath) + "_" + n + "." + FilenameUtils.getExtension(filePath);
            }
            // process() writes the log line on the event thread, possibly several paths in one
            // call.
            publish(filePath);

            String result = BatchFileWorker.clean(extension, filePath, replacementPath, options, false);
            if (result.contentEquals("correcto")) {
                result = DocumentActions.getBundle(owner).getString("documentListCleaned").replace("XXX", replacementPath);
            } else {
                errorCount++;
                // Como en BatchFileWorker: "error" no se pudo guardar; un estado sin texto propio, fichero corrupto
                String key = result.contentEquals("error") ? "errorGuardarFichero" : DocumentActions.getBundle(owner).containsKey(result) ? result : "ficheroCorrupto";
                result = DocumentActions.getBundle(owner).getString(key);
            }
            results.addRow(new Object[] { filePath, result });
            // This is the integer percent of documents done. With 3 documents it reads 33, 66,
            // 100.
            setProgress((i + 1) * 100 / files.size());
        }
        return errorCount;
    }

    @Override
    protected final void process(final List<String> list) {
        for (final String filePath : list) {
            DocumentActions.logProcessing(owner, filePath);
        }
    }
}
