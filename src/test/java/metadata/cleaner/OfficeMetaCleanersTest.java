/*
 * Runs the OOXML, legacy Office and ODF cleaners on small files built in the test, then reloads
 * input and output through the matching loader. edit supplies one set of changes, and check
 * asserts both sides. The input must still show its old title and single custom property. The
 * output must have the appended title, the new author, no creation date and only the replacement
 * property. Other tests cover an ODT's keywords and mimetype entry, Strict Open XML, and files
 * whose content does not fit their extension.
 */
package metadata.cleaner;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;

import org.apache.poi.hpsf.*;
import org.apache.poi.ooxml.POIXMLDocument;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.*;

import app.license.LicenseManager;
import loader.*;
import options.CleanOptions;
import view.MetaCleanMain;

public class OfficeMetaCleanersTest {

    /**
     * A new folder under the temp directory for each test, named with System.nanoTime so runs do
     * not share files; it is not removed afterwards.
     */
    File dir;

    @Before
    public void setUp() throws Exception {
        MetaCleanMain.activationConfig = new LicenseManager();
        dir = new File(System.getProperty("java.io.tmpdir"), "office" + System.nanoTime());
        dir.mkdirs();
    }

    /** Title appended, author set, custom properties replaced, empty date removes it. */
    static CleanOptions edit() {
        CleanOptions o = new CleanOptions();
        o.setTitle("xvfAppendNew");
        o.setAuthor("Ann");
        o.setCreationDate("");
        o.setCustomProperties(Collections.singletonMap("b", "2"));
        return o;
    }

    /**
     * before is loaded from the input after cleaning, so its assertions also prove the input was
     * left as written.
     */
    static void check(CleanOptions before, CleanOptions after) {
        assertNull(before.getError());
        assertEquals("Old", before.getTitle());
        assertEquals(Collections.singletonMap("a", "1"), before.getCustomProperties());
        assertNull(after.getError());
        // The xvfAppendNew title turns "Old" into "Old New", the value joined after a space.
        assertEquals("Old New", after.getTitle());
        assertEquals("Ann", after.getAuthor());
        // The empty creation date in edit removes the property, so the loader gives null.
        assertNull(after.getCreationDate());
        assertEquals(Collections.singletonMap("b", "2"), after.getCustomProperties());
    }

    @Test
    public void ooxmlDocxAndXlsx() throws Exception {
        // One loop runs a Word package and an Excel package through the same cleaner and the same
        // checks.
        for (POIXMLDocument doc : new POIXMLDocument[]{new XWPFDocument(), new XSSFWorkbook()}) {
            File in = new File(dir, doc instanceof XWPFDocument ? "a.docx" : "a.xlsx");
            doc.getProperties().getCoreProperties().setTitle("Old");
            doc.getProperties().getCustomProperties().addProperty("a", "1");
            try (OutputStream os = new FileOutputStream(in)) {
                doc.write(os);
            }
            File out = new File(dir, "out-" + in.getName());
            assertEquals("correcto", OoxmlMetaCleaner.cleanOoxml(in.getPath(), out.getPath(), edit(), false));
            check(Office2007Loader.load(in.getPath()), Office2007Loader.load(out.getPath()));
        }
    }

    @Test
    public void legacyDoc() throws Exception {
        File in = new File(dir, "a.doc");
        // A POIFS file built by hand: summary information with a title and a creation date,
        // document summary information with one custom property, and a 600-byte WordDocument
        // stream.
        try (POIFSFileSystem fs = new POIFSFileSystem()) {
            SummaryInformation si = PropertySetFactory.newSummaryInformation();
            si.setTitle("Old");
            // A creation date is set so that the empty date in edit has something to remove.
            si.setCreateDateTime(new java.util.Date());
            si.write(fs.getRoot(), SummaryInformation.DEFAULT_STREAM_NAME);
            DocumentSummaryInformation dsi = PropertySetFactory.newDocumentSummaryInformation();
            CustomProperties custom = new CustomProperties();
            custom.put("a", "1");
            dsi.setCustomProperties(custom);
            dsi.write(fs.getRoot(), DocumentSummaryInformation.DEFAULT_STREAM_NAME);
            fs.createDocument(new ByteArrayInputStream(new byte[600]), "WordDocument");
            fs.writeFilesystem(new FileOutputStream(in));
        }
        File out = new File(dir, "out.doc");
        assertEquals("correcto", LegacyOfficeMetaCleaner.cleanLegacyOffice(in.getPath(), out.getPath(), edit(), false));
        check(Office97Loader.load(in.getPath()), Office97Loader.load(out.getPath()));
        // a property removed from the table is gone from the saved file
        CleanOptions options = new CleanOptions();
        // TreeMap gives the two properties a fixed order. This call writes b and c over the input
        // file, and the next call keeps only b.
        options.setCustomProperties(new TreeMap<>(Map.of("b", "2", "c", "3")));
        assertEquals("correcto", LegacyOfficeMetaCleaner.cleanLegacyOffice(out.getPath(), in.getPath(), options, false));
        options.setCustomProperties(Map.of("b", "2"));
        assertEquals("correcto", LegacyOfficeMetaCleaner.cleanLegacyOffice(in.getPath(), out.getPath(), options, false));
        // Only b remains, so c was dropped from the saved file rather than carried over from the
        // earlier one.
        assertEquals(Map.of("b", "2"), Office97Loader.load(out.getPath()).getCustomProperties());
    }

    @Test
    public void odtKeepsMimetypeFirstAndStored() throws Exception {
        File in = new File(dir, "a.odt");
        // ZipOutputStream compresses entries by default, so mimetype goes in deflated here, and
        // the cleaner must store it.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(in))) {
            zos.putNextEntry(new ZipEntry("mimetype"));
            zos.write("application/vnd.oasis.opendocument.text".getBytes());
            zos.putNextEntry(new ZipEntry("meta.xml"));
            // an old package's DOCTYPE names office.dtd, which is not in the package
            zos.write(("<!DOCTYPE office:document-meta SYSTEM 'office.dtd'><office:document-meta xmlns:office='urn:oasis:names:tc:opendocument:xmlns:office:1.0'"
                    + " xmlns:meta='urn:oasis:names:tc:opendocument:xmlns:meta:1.0' xmlns:dc='http://purl.org/dc/elements/1.1/'>"
                    + "<office:meta><dc:title>Old</dc:title><meta:keyword>one</meta:keyword><meta:keyword>two</meta:keyword><meta:creation-date>2020-01-02T03:04:05</meta:creation-date>"
                    + "<meta:user-defined meta:name='a'>1</meta:user-defined></office:meta></office:document-meta>").getBytes());
        }
        File out = new File(dir, "out.odt");
        CleanOptions options = edit();
        options.setKeywords(OdfLoader.load(in.getPath()).getKeywords()); // the field left as loaded
        assertEquals("correcto", OdfMetaCleaner.cleanOdf(in.getPath(), out.getPath(), options, false));
        // Title, author, date and properties must follow check, even though meta.xml names a DTD
        // that is not in the package.
        check(OdfLoader.load(in.getPath()), OdfLoader.load(out.getPath()));
        try (ZipFile zip = new ZipFile(out)) {
            // Keywords passed back unchanged keep both elements side by side, in their order.
            assertTrue(new String(zip.getInputStream(zip.getEntry("meta.xml")).readAllBytes())
                    .contains("<meta:keyword>one</meta:keyword><meta:keyword>two</meta:keyword>"));
        }
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(out))) {
            // mimetype must be the first entry and must be stored uncompressed, as the
            // OpenDocument package format requires.
            ZipEntry first = zis.getNextEntry();
            assertEquals("mimetype", first.getName());
            assertEquals(ZipEntry.STORED, first.getMethod());
        }
    }

    @Test
    public void strictOpenXml() throws Exception {
        File docx = new File(dir, "s.docx");
        // A blank transitional docx is the starting point.
        new XWPFDocument().write(new FileOutputStream(docx));
        File strict = new File(dir, "strict.docx");
        try (ZipFile zip = new ZipFile(docx); ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(strict))) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                zos.putNextEntry(new ZipEntry(entry.getName()));
                // Each entry is copied as text in the default charset, with the officeDocument
                // relationship type swapped for its Strict one.
                zos.write(new String(zip.getInputStream(entry).readAllBytes()).replace(
                        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
                        "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument").getBytes());
            }
        }
        // The loader and the cleaner both return the Strict key instead of a result.
        assertEquals("OpenXML-Estricto", Office2007Loader.load(strict.getPath()).getError());
        assertEquals("OpenXML-Estricto", OoxmlMetaCleaner.cleanOoxml(strict.getPath(), new File(dir, "o.docx").getPath(), edit(), false));
    }

    @Test
    public void wrongContentForExtension() throws Exception {
        // A text file named .docx, a zip without Office content named .doc, and the same zip
        // copied as .odt.
        File text = new File(dir, "x.docx");
        Files.write(text.toPath(), "plain text".getBytes());
        File zip = new File(dir, "x.doc");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            zos.putNextEntry(new ZipEntry("a.txt"));
            zos.write(1);
        }
        File odt = new File(dir, "x.odt");
        Files.copy(zip.toPath(), odt.toPath());
        String out = new File(dir, "out").getPath();
        String key = "formatoFicheroIncorrecto";
        assertEquals(key, Office2007Loader.load(text.getPath()).getError());
        assertEquals(key, OoxmlMetaCleaner.cleanOoxml(text.getPath(), out, edit(), false));
        assertEquals(key, Office97Loader.load(zip.getPath()).getError());
        assertEquals(key, LegacyOfficeMetaCleaner.cleanLegacyOffice(zip.getPath(), out, edit(), false));
        assertEquals(key, OdfLoader.load(odt.getPath()).getError());
        assertEquals(key, OdfMetaCleaner.cleanOdf(odt.getPath(), out, edit(), false));
        // None of the failing calls leaves an output file behind.
        assertFalse(new File(out).exists());
    }
}
