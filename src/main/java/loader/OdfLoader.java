/*
 * Reads the metadata of an OpenDocument package by opening it as a zip. It checks the mimetype
 * entry first, then parses meta.xml with a namespace-aware DOM parser. Standard fields are filled
 * from the meta and Dublin Core elements, and meta:user-defined elements become custom properties.
 * Any failure is classified afterwards by checking the file itself, so a missing or empty file
 * gets its own error key instead of a format error.
 */
package loader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import options.CleanOptions;

/**
 * Lee meta.xml de un paquete OpenDocument (odt, ods, odp).
 */
public final class OdfLoader {

    /**
     * Namespace of the OpenDocument meta elements, such as initial-creator, keyword, generator and
     * user-defined.
     */
    private static final String META = "urn:oasis:names:tc:opendocument:xmlns:meta:1.0";
    /**
     * Dublin Core namespace, used for title, subject, creator and date.
     */
    private static final String DC = "http://purl.org/dc/elements/1.1/";

    private OdfLoader() {
    }

    public static CleanOptions load(String path) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry mimetype = zip.getEntry("mimetype");
            // A zip without a mimetype entry, or whose mimetype does not start with the
            // OpenDocument prefix, is rejected before meta.xml is read.
            if (mimetype == null || !new String(zip.getInputStream(mimetype).readAllBytes(), StandardCharsets.US_ASCII)
                    .startsWith("application/vnd.oasis.opendocument")) {
                options.setError("formatoFicheroIncorrecto");
                return options;
            }
            // When meta.xml is absent, the standard fields stay null and the custom properties are
            // an empty map rather than null.
            Map<String, String> custom = new LinkedHashMap<>();
            ZipEntry entry = zip.getEntry("meta.xml");
            if (entry != null) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Namespace awareness is required; without it, the getElementsByTagNameNS lookups
                // below would find nothing.
                factory.setNamespaceAware(true);
                // no external DTD or entity is read (old packages name "office.dtd")
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document doc = factory.newDocumentBuilder().parse(zip.getInputStream(entry));
                options.setTitle(text(doc, DC, "title"));
                options.setSubject(text(doc, DC, "subject"));
                // meta:initial-creator fills the author field, while dc:creator fills the creator
                // field.
                options.setAuthor(text(doc, META, "initial-creator"));
                options.setCreator(text(doc, DC, "creator"));
                options.setKeywords(text(doc, META, "keyword"));
                options.setProducer(text(doc, META, "generator"));
                options.setCreationDate(date(text(doc, META, "creation-date")));
                options.setModificationDate(date(text(doc, DC, "date")));
                NodeList properties = doc.getElementsByTagNameNS(META, "user-defined");
                for (int i = 0; i < properties.getLength(); i++) {
                    Element property = (Element) properties.item(i);
                    // Keyed by the meta:name attribute, so a repeated name keeps only its last
                    // value.
                    custom.put(property.getAttributeNS(META, "name"), property.getTextContent());
                }
            }
            options.setCustomProperties(custom);
        } catch (Exception ex) {
            // The checks run in this order so that a missing file, which makes the ZipFile
            // constructor throw, is reported as ficheroNoExiste and not as a format error.
            if (!file.exists()) {
                options.setError("ficheroNoExiste");
            } else if (file.length() == 0) {
                options.setError("ficheroVacio");
            } else if (!file.canRead()) {
                options.setError("PermisosLectura");
            } else if (ex instanceof ZipException) {
                // A ZipException means the file is not a zip archive at all.
                options.setError("formatoFicheroIncorrecto");
            } else {
                // Everything else, such as a malformed meta.xml, counts as a corrupt file.
                options.setError("ficheroCorrupto");
            }
        }
        return options;
    }

    /** Texto de los elementos con ese nombre (varias palabras clave se unen con comas), o null. */
    private static String text(Document doc, String namespace, String name) {
        NodeList nodes = doc.getElementsByTagNameNS(namespace, name);
        String text = null;
        for (int i = 0; i < nodes.getLength(); i++) {
            // For example, two meta:keyword elements "a" and "b" give "a, b". With no elements,
            // null is returned.
            text = text == null ? nodes.item(i).getTextContent() : text + ", " + nodes.item(i).getTextContent();
        }
        return text;
    }

    /** "2024-05-01T10:20:30.123" a "2024-05-01 10:20:30". */
    private static String date(String value) {
        // Null stays null, and values shorter than 19 characters, such as "2024-05-01", are
        // returned unchanged.
        return value == null || value.length() < 19 ? value : value.replace('T', ' ').substring(0, 19);
    }
}
