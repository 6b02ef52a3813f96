/*
 * Rewrites the meta.xml of an OpenDocument zip package into a new file and returns a status key.
 * It checks the `mimetype` entry, parses meta.xml with DOM (or builds an empty one), and replaces
 * each field given in cleanOptions through `text` and `put`. It then serialises meta.xml and
 * copies the package to fileOut: `mimetype` first, then the other entries, then the new meta.xml
 * last. When a date is null or empty, the input's file times are stored in cleanOptions for
 * `DateConverter.restoreDates`, which runs on fileIn after `replaceOriginal` or on fileOut
 * otherwise. On any exception the partial output is deleted, and the input's state and the
 * exception type pick the status key.
 */
package metadata.cleaner;

import app.license.DateConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.FileUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import options.CleanOptions;
import view.MetaCleanMain;

public class OdfMetaCleaner {

    /**
     * Namespace URIs that `text` and `put` search by, together with the local name, so whatever
     * prefix the package uses for these namespaces is still matched.
     */
    private static final String OFFICE = "urn:oasis:names:tc:opendocument:xmlns:office:1.0";
    private static final String META = "urn:oasis:names:tc:opendocument:xmlns:meta:1.0";
    private static final String DC = "http://purl.org/dc/elements/1.1/";

    /**
     * Writes meta.xml of an OpenDocument package (odt, ods, odp): title, subject, author (meta:initial-creator),
     * creator (dc:creator), keywords (meta:keyword), producer (meta:generator), creation date (meta:creation-date),
     * modification date (dc:date) and custom properties (meta:user-defined), with the same rules as PdfMetaCleaner.
     * The package is rewritten with `mimetype` first and stored.
     *
     * @return "correcto" on success, otherwise a status key.
     */
    public static final String cleanOdf(String fileIn, String fileOut, CleanOptions cleanOptions, boolean sobreEscritura) {
        String result;
        File out = null;
        try {
            if (!new File(MetaCleanMain.TEMP_ZIP_PATH).exists()) {
                new File(MetaCleanMain.TEMP_ZIP_PATH).mkdirs();
            }
            // The source zip stays open for the whole write, because its entries are streamed
            // straight into the new package; the early return below happens before `out` is set,
            // so no output file exists then.
            try (ZipFile zip = new ZipFile(fileIn)) {
                ZipEntry mimetypeEntry = zip.getEntry("mimetype");
                // A missing `mimetype` entry gives an empty array, which fails the prefix check
                // and so counts as a wrong format.
                byte[] mimetype = mimetypeEntry == null ? new byte[0] : zip.getInputStream(mimetypeEntry).readAllBytes();
                if (!new String(mimetype, StandardCharsets.US_ASCII).startsWith("application/vnd.oasis.opendocument")) {
                    return "formatoFicheroIncorrecto";
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // no external DTD or entity is read (old packages name "office.dtd")
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc;
                // A package without meta.xml gets a fresh office:document-meta root, so the rest
                // of the method always has a root element to append to.
                if (zip.getEntry("meta.xml") != null) {
                    doc = builder.parse(zip.getInputStream(zip.getEntry("meta.xml")));
                } else {
                    doc = builder.newDocument();
                    doc.appendChild(doc.createElementNS(OFFICE, "office:document-meta"));
                }
                // Only the first office:meta found is used; the fields are written into it.
                Element meta = (Element) doc.getElementsByTagNameNS(OFFICE, "meta").item(0);
                if (meta == null) {
                    meta = (Element) doc.getDocumentElement().appendChild(doc.createElementNS(OFFICE, "office:meta"));
                }

                if (cleanOptions.getTitle() != null) {
                    // `text` joins repeated elements with ", ", so the existing value handed to
                    // `OoxmlMetaCleaner.value` is the combined text of every dc:title.
                    put(meta, DC, "dc:title", OoxmlMetaCleaner.value(text(meta, DC, "title"), cleanOptions.getTitle()));
                }
                if (cleanOptions.getSubject() != null) {
                    put(meta, DC, "dc:subject", OoxmlMetaCleaner.value(text(meta, DC, "subject"), cleanOptions.getSubject()));
                }
                if (cleanOptions.getAuthor() != null) {
                    put(meta, META, "meta:initial-creator", OoxmlMetaCleaner.value(text(meta, META, "initial-creator"), cleanOptions.getAuthor()));
                }
                if (cleanOptions.getCreator() != null) {
                    put(meta, DC, "dc:creator", OoxmlMetaCleaner.value(text(meta, DC, "creator"), cleanOptions.getCreator()));
                }
                if (cleanOptions.getKeywords() != null) {
                    // one meta:keyword a keyword, as OdfLoader joins them with ", "
                    String[] keywords = OoxmlMetaCleaner.value(text(meta, META, "keyword"), cleanOptions.getKeywords()).split(",");
                    put(meta, META, "meta:keyword", null);
                    for (String keyword : keywords) {
                        meta.appendChild(doc.createElementNS(META, "meta:keyword")).setTextContent(keyword.trim());
                    }
                }
                if (cleanOptions.getProducer() != null) {
                    put(meta, META, "meta:generator", OoxmlMetaCleaner.value(text(meta, META, "generator"), cleanOptions.getProducer()));
                }
                // `date` returns null for an empty text, so `put` then only removes
                // meta:creation-date.
                if (cleanOptions.getCreationDate() != null) {
                    put(meta, META, "meta:creation-date", date(cleanOptions.getCreationDate()));
                }
                if (cleanOptions.getModificationDate() != null) {
                    put(meta, DC, "dc:date", date(cleanOptions.getModificationDate()));
                }
                // The given map replaces every meta:user-defined; an empty map just removes them
                // all.
                if (cleanOptions.getCustomProperties() != null) {
                    put(meta, META, "meta:user-defined", null);
                    for (Map.Entry<String, String> entry : cleanOptions.getCustomProperties().entrySet()) {
                        Element property = doc.createElementNS(META, "meta:user-defined");
                        property.setAttributeNS(META, "meta:name", entry.getKey());
                        property.setTextContent(entry.getValue());
                        meta.appendChild(property);
                    }
                }

                //Retoques finales de metadatos. If no date save the coming one.
                if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()
                        || cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                    // The times are read from fileIn before any output is written, so they are the
                    // input's own creation and modification times.
                    BasicFileAttributes attributes = Files.readAttributes(Paths.get(fileIn), BasicFileAttributes.class);
                    if (cleanOptions.getCreationDate() == null || cleanOptions.getCreationDate().isEmpty()) {
                        cleanOptions.setCreationTime(attributes.creationTime());
                    }
                    if (cleanOptions.getModificationDate() == null || cleanOptions.getModificationDate().isEmpty()) {
                        cleanOptions.setModificationTime(attributes.lastModifiedTime());
                    }
                }

                ByteArrayOutputStream metaXml = new ByteArrayOutputStream();
                // meta.xml is serialised fully into memory before `out` is set and the new zip is
                // opened, so a failure here leaves no output file behind.
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(metaXml));

                out = new File(fileOut);
                try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
                    // mimetype: first entry, stored (not compressed), as ODF requires.
                    ZipEntry first = new ZipEntry("mimetype");
                    // A STORED entry needs its size and CRC set before `putNextEntry`, or
                    // ZipOutputStream throws; both are computed from the exact bytes written
                    // below.
                    first.setMethod(ZipEntry.STORED);
                    first.setSize(mimetype.length);
                    CRC32 crc = new CRC32();
                    crc.update(mimetype);
                    first.setCrc(crc.getValue());
                    zos.putNextEntry(first);
                    zos.write(mimetype);
                    // The other entries are copied under their names alone in fresh ZipEntry
                    // objects, so they get the stream's default compression. The old `mimetype`
                    // and meta.xml are skipped, because both are written separately.
                    for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                        ZipEntry entry = entries.nextElement();
                        if (!entry.getName().equals("mimetype") && !entry.getName().equals("meta.xml")) {
                            zos.putNextEntry(new ZipEntry(entry.getName()));
                            zip.getInputStream(entry).transferTo(zos);
                        }
                    }
                    zos.putNextEntry(new ZipEntry("meta.xml"));
                    metaXml.writeTo(zos);
                }
            }
            result = "correcto";

            // When overwriting, dates are restored on fileIn only if `replaceOriginal` returned
            // "correcto"; otherwise its status key is returned as it is.
            if (sobreEscritura) {
                result = DateConverter.replaceOriginal(fileOut, fileIn);
                if (result.contentEquals("correcto")) {
                    DateConverter.restoreDates(cleanOptions, fileIn);
                }
            } else {
                DateConverter.restoreDates(cleanOptions, fileOut);
            }
        } catch (Exception ex) {
            // The output is deleted on any exception, including one thrown by `replaceOriginal` or
            // `restoreDates` after the zip was fully written.
            if (out != null) {
                FileUtils.deleteQuietly(out);
            }
            // The checks run in this order and the first match wins. For example, a non-empty
            // input that can't be read gives "PermisosLectura" even when the exception was a
            // ZipException.
            File file = new File(fileIn);
            if (!file.exists()) {
                result = "ficheroNoExiste";
            } else if (file.length() == 0) {
                result = "ficheroVacio";
            } else if (!file.canRead()) {
                result = "PermisosLectura";
            } else if (!file.canWrite()) {
                result = "PermisosEscritura";
            } else if (ex instanceof ZipException) {
                result = "formatoFicheroIncorrecto";
            } else if (ex instanceof FileNotFoundException && ex.getMessage() != null) {
                result = ex.getMessage();
            } else {
                result = "ficheroCorrupto";
            }
        }
        return result;
    }

    /** Replaces the elements of that name in office:meta by one holding text (none when text is null). */
    private static void put(Element meta, String namespace, String qualifiedName, String text) {
        // The search uses only the local name ("meta:keyword" becomes "keyword") and matches every
        // descendant of office:meta, not only its direct children. Removal runs backwards because
        // the NodeList is live: removing from the front would shift the later items down and skip
        // some.
        NodeList nodes = meta.getElementsByTagNameNS(namespace, qualifiedName.substring(qualifiedName.indexOf(':') + 1));
        for (int i = nodes.getLength() - 1; i >= 0; i--) {
            nodes.item(i).getParentNode().removeChild(nodes.item(i));
        }
        if (text != null) {
            Element element = meta.getOwnerDocument().createElementNS(namespace, qualifiedName);
            element.setTextContent(text);
            meta.appendChild(element);
        }
    }

    /**
     * Returns null when no element matches, and otherwise joins the texts with ", ". For example,
     * two meta:keyword elements "a" and "b" give "a, b".
     */
    private static String text(Element meta, String namespace, String name) {
        NodeList nodes = meta.getElementsByTagNameNS(namespace, name);
        String text = null;
        for (int i = 0; i < nodes.getLength(); i++) {
            text = text == null ? nodes.item(i).getTextContent() : text + ", " + nodes.item(i).getTextContent();
        }
        return text;
    }

    /** "yyyy-MM-dd HH:mm:ss" to the ISO date of meta.xml; an empty text means no date (null). */
    private static String date(String text) {
        // The pattern has no zone or fraction, so the result is written in the JVM's default time
        // zone.
        return text.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(DateConverter.parseDate(text).getTime());
    }
}
