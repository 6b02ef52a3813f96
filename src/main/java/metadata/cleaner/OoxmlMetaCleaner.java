/*
 * Edits an Office 2007+ package in memory: it opens the input through a stream and applies each
 * non-null option to the core, extended or custom properties. It then commits and saves to
 * fileOut, and either moves that over the input or leaves it, restoring the file times kept in the
 * options. Dates left null or empty in the options are replaced, for the file times only, by the
 * input's own creation and modification times. Failures delete the partial output and are mapped
 * to a status key.
 */
package metadata.cleaner;

import app.license.DateConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageRelationshipTypes;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperties;

import options.CleanOptions;
import view.MetaCleanMain;

public class OoxmlMetaCleaner {

    /**
     * Writes the core, extended (Application) and custom properties of an Office 2007+ package.
     * title, subject, author (dc:creator), keywords, creator (lastModifiedBy), producer (Application),
     * creation/modification date and custom properties, with the same rules as PdfMetaCleaner.
     *
     * @return "correcto" on success, otherwise a status key.
     */
    public static final String cleanOoxml(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        String result;
        OPCPackage pkg = null;
        File out = null;
        try {
            if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()) {
                new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
            }
            // Opening from a stream that is closed at once leaves the input file free, so
            // replaceOriginal can later move fileOut over it.
            try (InputStream in = new FileInputStream(fileIn)) {
                pkg = OPCPackage.open(in);
            }
            // Strict Open XML packages are refused before any change, and finally still reverts
            // the package.
            if (!pkg.getRelationshipsByType(PackageRelationshipTypes.STRICT_CORE_DOCUMENT).isEmpty()) {
                return "OpenXML-Estricto";
            }
            POIXMLProperties properties = new POIXMLProperties(pkg);
            POIXMLProperties.CoreProperties core = properties.getCoreProperties();
            POIXMLProperties.ExtendedProperties extended = properties.getExtendedProperties();

            // A null option leaves the property as it is; any other value goes through value, so
            // an empty string blanks it.
            if (cleanOptions.getTitle() != null) {
                core.setTitle(value(core.getTitle(), cleanOptions.getTitle()));
            }
            if (cleanOptions.getSubject() != null) {
                core.setSubjectProperty(value(core.getSubject(), cleanOptions.getSubject()));
            }
            if (cleanOptions.getAuthor() != null) {
                core.setCreator(value(core.getCreator(), cleanOptions.getAuthor()));
            }
            if (cleanOptions.getKeywords() != null) {
                core.setKeywords(value(core.getKeywords(), cleanOptions.getKeywords()));
            }
            if (cleanOptions.getCreator() != null) {
                core.setLastModifiedByUser(value(core.getLastModifiedByUser(), cleanOptions.getCreator()));
            }
            if (cleanOptions.getProducer() != null) {
                extended.setApplication(value(extended.getApplication(), cleanOptions.getProducer()));
            }
            // An empty date clears the property; otherwise parseDate reads it as local time.
            if (cleanOptions.getCreationDate() != null) {
                core.setCreated(cleanOptions.getCreationDate().isEmpty() ? Optional.empty()
                        : Optional.of(DateConverter.parseDate(cleanOptions.getCreationDate()).getTime()));
            }
            if (cleanOptions.getModificationDate() != null) {
                core.setModified(cleanOptions.getModificationDate().isEmpty() ? Optional.empty()
                        : Optional.of(DateConverter.parseDate(cleanOptions.getModificationDate()).getTime()));
            }
            if (cleanOptions.getCustomProperties() != null) {
                CTProperties custom = properties.getCustomProperties().getUnderlyingProperties();
                // Properties are removed from the last index down so earlier indices stay valid;
                // an empty map therefore just deletes every custom property.
                for (int i = custom.sizeOfPropertyArray() - 1; i >= 0; i--) {
                    custom.removeProperty(i);
                }
                for (Map.Entry<String, String> entry : cleanOptions.getCustomProperties().entrySet()) {
                    properties.getCustomProperties().addProperty(entry.getKey(), entry.getValue());
                }
            }

            //Retoques finales de metadatos. If no date save the coming one.
            if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()
                    || cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                // The times are read from fileIn before saving, so the times restored later are
                // those of the original file.
                BasicFileAttributes attributes = Files.readAttributes(Paths.get(fileIn), BasicFileAttributes.class);
                if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()) {
                    cleanOptions.setCreationTime(attributes.creationTime());
                }
                if (cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                    cleanOptions.setModificationTime(attributes.lastModifiedTime());
                }
            }

            // commit must run before save so that the property changes are in the saved package.
            properties.commit();
            out = new File(fileOut);
            pkg.save(out);
            result = "correcto";

            if (sobreEscritura) {
                // The times are put on fileIn only after a successful move; a failed move returns
                // replaceOriginal's key instead.
                result = DateConverter.replaceOriginal(fileOut, fileIn);
                if (result.contentEquals("correcto")) {
                    DateConverter.restoreDates(cleanOptions, fileIn);
                }
            } else {
                DateConverter.restoreDates(cleanOptions, fileOut);
            }
        } catch (Exception ex) {
            // out is set only once saving starts, so an earlier failure leaves fileOut untouched.
            if (out != null) {
                FileUtils.deleteQuietly(out);
            }
            result = status(new File(fileIn), ex);
        } finally {
            // revert drops the in-memory package on every path, including the early return for
            // strict packages.
            if (pkg != null) {
                pkg.revert();
            }
        }
        return result;
    }

    /** The value to write: option replaces, or with xvfAppend / xvfPrepend is added after / before the existing one. */
    static String value(String existing, String option) {
        // 9 and 10 are the lengths of the markers; for example, existing "Report" with
        // "xvfAppendDraft" gives "Report Draft", and with no existing text it gives just "Draft".
        if (option.startsWith("xvfAppend")) {
            return existing != null && !existing.isEmpty() ? existing + " " + option.substring(9) : option.substring(9);
        } else if (option.startsWith("xvfPrepend")) {
            return existing != null && !existing.isEmpty() ? option.substring(10) + " " + existing : option.substring(10);
        }
        return option;
    }

    /** The loader's error key, with the write permission and a file that cannot be written first. */
    private static String status(File file, Exception ex) {
        // Write permission and a FileNotFoundException message are reported only for a file that
        // exists, has content and is readable; everything else goes to Office2007Loader.errorKey.
        if (file.exists() && file.length() > 0 && file.canRead()) {
            if (!file.canWrite()) {
                return "PermisosEscritura";
            } else if (ex instanceof FileNotFoundException && ex.getMessage() != null) {
                return ex.getMessage();
            }
        }
        return loader.Office2007Loader.errorKey(file, ex);
    }
}
