package metadata.cleaner;

import app.license.DateConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.poi.UnsupportedFileFormatException;
import org.apache.poi.hpsf.CustomProperties;
import org.apache.poi.hpsf.DocumentSummaryInformation;
import org.apache.poi.hpsf.PropertySetFactory;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.NotOLE2FileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import options.CleanOptions;
import view.MetaCleanMain;

public class LegacyOfficeMetaCleaner {

    /**
     * Writes SummaryInformation and DocumentSummaryInformation of an OLE2 file (doc, dot, xls, xlt, ppt, pot, vsd):
     * title, subject, author, keywords, creator (LastAuthor), producer (ApplicationName), creation/last save date
     * and custom properties, with the same rules as PdfMetaCleaner. With purgeOffice97Files set, the other
     * property set streams of the root are removed.
     *
     * @return "correcto" on success, otherwise a status key.
     */
    public static final String cleanLegacyOffice(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        String result;
        POIFSFileSystem fs;
        File out = null;
        try {
            if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()) {
                new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
            }
            try (InputStream in = new FileInputStream(fileIn)) {
                fs = new POIFSFileSystem(in);
            }
            DirectoryNode root = fs.getRoot();
            SummaryInformation si = root.hasEntry(SummaryInformation.DEFAULT_STREAM_NAME)
                    ? (SummaryInformation) PropertySetFactory.create(root, SummaryInformation.DEFAULT_STREAM_NAME)
                    : PropertySetFactory.newSummaryInformation();
            DocumentSummaryInformation dsi = root.hasEntry(DocumentSummaryInformation.DEFAULT_STREAM_NAME)
                    ? (DocumentSummaryInformation) PropertySetFactory.create(root, DocumentSummaryInformation.DEFAULT_STREAM_NAME)
                    : PropertySetFactory.newDocumentSummaryInformation();

            if (cleanOptions.getTitle() != null) {
                si.setTitle(OoxmlMetaCleaner.value(si.getTitle(), cleanOptions.getTitle()));
            }
            if (cleanOptions.getSubject() != null) {
                si.setSubject(OoxmlMetaCleaner.value(si.getSubject(), cleanOptions.getSubject()));
            }
            if (cleanOptions.getAuthor() != null) {
                si.setAuthor(OoxmlMetaCleaner.value(si.getAuthor(), cleanOptions.getAuthor()));
            }
            if (cleanOptions.getKeywords() != null) {
                si.setKeywords(OoxmlMetaCleaner.value(si.getKeywords(), cleanOptions.getKeywords()));
            }
            if (cleanOptions.getCreator() != null) {
                si.setLastAuthor(OoxmlMetaCleaner.value(si.getLastAuthor(), cleanOptions.getCreator()));
            }
            if (cleanOptions.getProducer() != null) {
                si.setApplicationName(OoxmlMetaCleaner.value(si.getApplicationName(), cleanOptions.getProducer()));
            }
            if (cleanOptions.getCreationDate() != null) {
                if (cleanOptions.getCreationDate().isEmpty()) {
                    si.removeCreateDateTime();
                } else {
                    si.setCreateDateTime(DateConverter.parseDate(cleanOptions.getCreationDate()).getTime());
                }
            }
            if (cleanOptions.getModificationDate() != null) {
                if (cleanOptions.getModificationDate().isEmpty()) {
                    si.removeLastSaveDateTime();
                } else {
                    si.setLastSaveDateTime(DateConverter.parseDate(cleanOptions.getModificationDate()).getTime());
                }
            }
            if (cleanOptions.getCustomProperties() != null) {
                if (dsi.getCustomProperties() != null) {
                    dsi.removeCustomProperties();
                }
                if (!cleanOptions.getCustomProperties().isEmpty()) {
                    CustomProperties custom = new CustomProperties();
                    for (Map.Entry<String, String> entry : cleanOptions.getCustomProperties().entrySet()) {
                        custom.put(entry.getKey(), entry.getValue());
                    }
                    dsi.setCustomProperties(custom);
                }
            }

            //Retoques finales de metadatos. If no date save the coming one.
            if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()
                    || cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                BasicFileAttributes attributes = Files.readAttributes(Paths.get(fileIn), BasicFileAttributes.class);
                if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()) {
                    cleanOptions.setCreationTime(attributes.creationTime());
                }
                if (cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                    cleanOptions.setModificationTime(attributes.lastModifiedTime());
                }
            }

            si.write(root, SummaryInformation.DEFAULT_STREAM_NAME);
            dsi.write(root, DocumentSummaryInformation.DEFAULT_STREAM_NAME);
            // Purge the other metadata streams (property sets) the Office 97 files may carry.
            if (MetaCleanMain.activationConfig.getPurgeOffice97Files()) {
                for (String name : new ArrayList<>(root.getEntryNames())) {
                    if (name.startsWith("\u0005") && !name.equals(SummaryInformation.DEFAULT_STREAM_NAME)
                            && !name.equals(DocumentSummaryInformation.DEFAULT_STREAM_NAME)) {
                        root.getEntry(name).delete();
                    }
                }
            }
            out = new File(fileOut);
            try (OutputStream os = new FileOutputStream(out)) {
                fs.writeFilesystem(os);
            }
            result = "correcto";

            if (sobreEscritura) {
                result = DateConverter.replaceOriginal(fileOut, fileIn);
                if (result.contentEquals("correcto")) {
                    DateConverter.restoreDates(cleanOptions, fileIn);
                }
            } else {
                DateConverter.restoreDates(cleanOptions, fileOut);
            }
        } catch (Exception ex) {
            if (out != null) {
                FileUtils.deleteQuietly(out);
            }
            File file = new File(fileIn);
            if (!file.exists()) {
                result = "ficheroNoExiste";
            } else if (file.length() == 0) {
                result = "ficheroVacio";
            } else if (!file.canRead()) {
                result = "PermisosLectura";
            } else if (!file.canWrite()) {
                result = "PermisosEscritura";
            } else if (ex instanceof NotOLE2FileException || ex instanceof UnsupportedFileFormatException) {
                result = "formatoFicheroIncorrecto";
            } else if (ex instanceof FileNotFoundException && ex.getMessage() != null) {
                result = ex.getMessage();
            } else {
                result = "ficheroCorrupto";
            }
        }
        return result;
    }
}
