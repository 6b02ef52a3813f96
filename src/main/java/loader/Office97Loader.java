/*
 * Opens an OLE2 file read-only with POI and copies its summary fields and custom properties into a
 * new CleanOptions, which load returns in every case. Fields whose stream is missing stay as
 * CleanOptions leaves them. Any failure is turned into a single error key, chosen by checking the
 * file itself.
 */
package loader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.UnsupportedFileFormatException;
import org.apache.poi.hpsf.CustomProperties;
import org.apache.poi.hpsf.DocumentSummaryInformation;
import org.apache.poi.hpsf.PropertySetFactory;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.NotOLE2FileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import options.CleanOptions;

/**
 * Lee SummaryInformation y DocumentSummaryInformation (con las propiedades personalizadas) de un fichero
 * OLE2: doc, dot, xls, xlt, ppt, pot y Visio vsd.
 */
public final class Office97Loader {

    private Office97Loader() {
    }

    public static CleanOptions load(String path) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        // The second argument opens the file read-only, and try-with-resources closes it before
        // the options are returned.
        try (POIFSFileSystem fs = new POIFSFileSystem(file, true)) {
            DirectoryNode root = fs.getRoot();
            if (root.hasEntry(SummaryInformation.DEFAULT_STREAM_NAME)) {
                SummaryInformation si = (SummaryInformation) PropertySetFactory.create(root, SummaryInformation.DEFAULT_STREAM_NAME);
                options.setTitle(si.getTitle());
                options.setSubject(si.getSubject());
                options.setAuthor(si.getAuthor());
                options.setKeywords(si.getKeywords());
                // Last author goes to creator and application name goes to producer, the same
                // pairing OoxmlMetaCleaner writes back as lastModifiedBy and Application.
                options.setCreator(si.getLastAuthor());
                options.setProducer(si.getApplicationName());
                // Dates come out as yyyy-MM-dd HH:mm:ss in the local time zone, the form
                // DateConverter.parseDate reads back.
                options.setCreationDate(format(si.getCreateDateTime()));
                options.setModificationDate(format(si.getLastSaveDateTime()));
            }
            // A LinkedHashMap keeps the file's property order; without the stream the map is still
            // set, but empty.
            Map<String, String> custom = new LinkedHashMap<>();
            if (root.hasEntry(DocumentSummaryInformation.DEFAULT_STREAM_NAME)) {
                DocumentSummaryInformation dsi = (DocumentSummaryInformation) PropertySetFactory.create(root, DocumentSummaryInformation.DEFAULT_STREAM_NAME);
                CustomProperties properties = dsi.getCustomProperties();
                if (properties != null) {
                    for (Map.Entry<String, Object> entry : properties.entrySet()) {
                        custom.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            options.setCustomProperties(custom);
        } catch (Exception ex) {
            // The checks run in order, so a missing file wins over every parse error, and a
            // zero-length file that POI rejects reports ficheroVacio rather than a format error.
            if (!file.exists()) {
                options.setError("ficheroNoExiste");
            } else if (file.length() == 0) {
                options.setError("ficheroVacio");
            } else if (!file.canRead()) {
                options.setError("PermisosLectura");
            } else if (ex instanceof NotOLE2FileException || ex instanceof UnsupportedFileFormatException) {
                options.setError("formatoFicheroIncorrecto");
            } else {
                options.setError("ficheroCorrupto");
            }
        }
        return options;
    }

    private static String format(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
