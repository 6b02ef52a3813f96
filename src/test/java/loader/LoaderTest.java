/*
 * Checks PdfLoader and RtfLoader by building a file, loading it into CleanOptions and reading the
 * fields back. Both loaders must report the same error keys for empty, missing and wrongly
 * formatted files. The PDF loader is also checked for the key it gives on an encrypted file.
 */
package loader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import options.CleanOptions;

public class LoaderTest {

    /** A PDF with an /Encrypt dictionary (OpenPDF cannot write one without Bouncy Castle). */
    public static final String ENCRYPTED_PDF = "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type/Pages/Kids[]/Count 0>> endobj\n3 0 obj <</Filter/Standard/V 1/R 2/O(x)/U(x)/P -4>> endobj\n"
            + "trailer <</Root 1 0 R/Encrypt 3 0 R>>\n%%EOF\n";

    @Test
    public void pdfLoaderShowsTheInfoDictionary() throws Exception {
        File pdf = File.createTempFile("loader", ".pdf");
        Document document = new Document();
        // The HideMenubar preference set here must come back as flag 1.
        PdfWriter.getInstance(document, new FileOutputStream(pdf)).setViewerPreferences(PdfWriter.HideMenubar);
        document.addTitle("Annual report");
        // A header with a non-standard name becomes a custom Info entry, which is read back
        // through getCustomProperties.
        document.addHeader("Client", "ACME");
        document.open();
        document.add(new Paragraph("text"));
        document.close();

        CleanOptions options = PdfLoader.load(pdf.getPath());
        assertEquals(null, options.getError());
        assertEquals("Annual report", options.getTitle());
        assertEquals("ACME", options.getCustomProperties().get("Client"));
        assertEquals(1, options.getHideMenubarFlag());
    }

    @Test
    public void rtfLoaderReadsTheInfoGroup() throws Exception {
        File rtf = File.createTempFile("loader", ".rtf");
        // Written as ISO-8859-1, so \'e9 and \'fc stay as escape text in the file; the loader must
        // turn \'e9 into é.
        Files.write(rtf.toPath(), ("{\\rtf1\\ansi{\\info{\\title Caf\\'e9 plan}{\\operator J\\u252\\'fcrgen}"
                + "{\\creatim\\yr2021\\mo3\\dy4\\hr5\\min6}{\\vern1}}Hello}").getBytes("ISO-8859-1"));

        CleanOptions options = RtfLoader.load(rtf.getPath());
        assertEquals("Caf\u00e9 plan", options.getTitle());
        assertEquals("J\u00fcrgen", options.getCreator()); // \\uN without its \\'hh fallback
        // The year, month, day, hour and minute controls come back zero-padded, with the seconds
        // as 00.
        assertEquals("2021-03-04 05:06:00", options.getCreationDate());
    }

    @Test
    public void loadersGiveTheErrorKeys() throws Exception {
        // createTempFile leaves a zero-length file, which must give the empty-file key.
        File empty = File.createTempFile("empty", ".pdf");
        File text = File.createTempFile("text", ".pdf");
        Files.write(text.toPath(), "plain text".getBytes());
        File encrypted = File.createTempFile("encrypted", ".pdf");
        Files.write(encrypted.toPath(), ENCRYPTED_PDF.getBytes());
        // A path that is never created.
        String missing = empty.getPath() + ".missing";

        assertEquals("ficheroVacio", PdfLoader.load(empty.getPath()).getError());
        assertEquals("ficheroVacio", RtfLoader.load(empty.getPath()).getError());
        assertEquals("ficheroNoExiste", PdfLoader.load(missing).getError());
        assertEquals("ficheroNoExiste", RtfLoader.load(missing).getError());
        assertEquals("formatoFicheroIncorrecto", PdfLoader.load(text.getPath()).getError());
        assertEquals("formatoFicheroIncorrecto", RtfLoader.load(text.getPath()).getError());
        // Only the PDF loader is asked about encryption; the file text holds an /Encrypt entry in
        // its trailer.
        assertEquals("ficheroProtegido", PdfLoader.load(encrypted.getPath()).getError());
    }
}
