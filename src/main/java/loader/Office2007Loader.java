/*
 * Reads the metadata of an Office 2007+ package with Apache POI. The package is opened read-only,
 * and Strict OOXML packages are rejected with their own key. Otherwise core, extended and custom
 * properties are mapped into a CleanOptions. The package is reverted in every case so that nothing
 * is written back to the file. errorKey turns an open failure into a status key and is public so
 * another cleaner can share it.
 */
package loader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.UnsupportedFileFormatException;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.exceptions.OLE2NotOfficeXmlFileException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.openxml4j.opc.PackageRelationshipTypes;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;

import options.CleanOptions;

/**
 * Lee las propiedades de un paquete Office 2007+ (OOXML): principales (core), extendidas y personalizadas.
 */
public final class Office2007Loader {

    private Office2007Loader() {
    }

    public static CleanOptions load(String path) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        OPCPackage pkg = null;
        try {
            // Read-only access; the package is reverted in the finally block, never saved.
            pkg = OPCPackage.open(file, PackageAccess.READ);
            // A Strict OOXML core-document relationship makes the loader stop before any
            // properties are read.
            if (!pkg.getRelationshipsByType(PackageRelationshipTypes.STRICT_CORE_DOCUMENT).isEmpty()) {
                options.setError("OpenXML-Estricto");
                return options;
            }
            POIXMLProperties properties = new POIXMLProperties(pkg);
            POIXMLProperties.CoreProperties core = properties.getCoreProperties();
            options.setTitle(core.getTitle());
            options.setSubject(core.getSubject());
            // The core creator fills the author field, and lastModifiedBy fills the creator field.
            options.setAuthor(core.getCreator());
            options.setKeywords(core.getKeywords());
            options.setCreator(core.getLastModifiedByUser());
            // The producer comes from the extended properties' Application value, not from the
            // core properties.
            options.setProducer(properties.getExtendedProperties().getApplication());
            options.setCreationDate(format(core.getCreated()));
            options.setModificationDate(format(core.getModified()));
            Map<String, String> custom = new LinkedHashMap<>();
            for (CTProperty property : properties.getCustomProperties().getUnderlyingProperties().getPropertyArray()) {
                try (XmlCursor cursor = property.newCursor()) {
                    // A custom property's value is its first child element, a typed element such
                    // as a string or number, and its text is taken whatever that type is.
                    cursor.toFirstChild();
                    custom.put(property.getName(), cursor.getTextValue());
                }
            }
            options.setCustomProperties(custom);
        } catch (Exception ex) {
            // Any exception, from opening the package onward, is turned into a status key by
            // errorKey.
            options.setError(errorKey(file, ex));
        } finally {
            if (pkg != null) {
                // Runs on the early Strict return as well, so the package is released and nothing
                // is saved.
                pkg.revert();
            }
        }
        return options;
    }

    private static String format(Date date) {
        // Formatted in the default time zone; a missing date stays null.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** The error key of an Office 2007+ file that could not be opened (OoxmlMetaCleaner shares it). */
    public static String errorKey(File file, Exception ex) {
        // File checks come first, so a missing file reads ficheroNoExiste whatever exception
        // opening it raised.
        if (!file.exists()) {
            return "ficheroNoExiste";
        } else if (file.length() == 0) {
            return "ficheroVacio";
        } else if (!file.canRead()) {
            return "PermisosLectura";
        } else if (ex instanceof OLE2NotOfficeXmlFileException) {
            // Un OOXML cifrado con contrasena es un contenedor OLE2 con EncryptionInfo.
            try (POIFSFileSystem fs = new POIFSFileSystem(file, true)) {
                return fs.getRoot().hasEntry("EncryptionInfo") ? "ficheroProtegido" : "formatoFicheroIncorrecto";
            } catch (Exception e) {
                return "formatoFicheroIncorrecto";
            }
        } else if (ex instanceof UnsupportedFileFormatException || ex instanceof InvalidFormatException) {
            return "formatoFicheroIncorrecto";
        }
        // Any other failure on an existing, readable file counts as corrupt.
        return "ficheroCorrupto";
    }
}
