/*
 * Cleans PDFs built with OpenPDF and reads the results back with PdfReader. The class setup
 * installs the bundle and a fresh LicenseManager, which the licence tests show starts as a trial,
 * so the Creator must come back as the trial mark. The second test cleans a file protected by an
 * owner password with overwrite set. It then checks that the input itself holds the new title and
 * is still encrypted.
 */
package metadata.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ResourceBundle;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import app.license.LicenseManager;
import options.CleanOptions;
import view.MetaCleanMain;

public class PdfMetaCleanerTest {

    @BeforeClass
    public static void trial() {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
    }

    @Test
    public void cleanPdfWritesTheValuesAndTheTrialMark() throws Exception {
        File pdf = File.createTempFile("clean", ".pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.addTitle("Old title");
        document.addAuthor("Old author");
        document.addHeader("Client", "ACME");
        document.open();
        document.add(new Paragraph("text"));
        document.close();
        // The output goes to the application's temp zip folder, under the input's name.
        File out = new File(MetaCleanMain.TEMP_ZIP_PATH, pdf.getName());

        CleanOptions options = new CleanOptions();
        options.setTitle("New title");
        // The xvfPrepend value is placed before the old author, followed by a space, as the
        // expected Author string shows.
        options.setAuthor("xvfPrependAnn,");
        // The empty date removes ModDate, and the empty map removes the Client entry.
        options.setModificationDate("");
        options.setCustomProperties(new java.util.HashMap<>());
        // Two viewer flags plus page mode 3. The page mode comes back as PageModeFullScreen, and
        // the flags as the two entries of the ViewerPreferences dictionary.
        options.setCenterWindowFlag(1);
        options.setDisplayDocTitleFlag(1);
        options.setPageMode(3);
        assertEquals("correcto", PdfMetaCleaner.cleanPdf(pdf.getPath(), out.getPath(), options, false));

        PdfReader reader = new PdfReader(out.getPath());
        assertEquals("New title", reader.getInfo().get("Title"));
        assertEquals("Ann, Old author", reader.getInfo().get("Author"));
        assertEquals("Developed by MetaClean (www.vendor.example) -Trial License-", reader.getInfo().get("Creator"));
        assertFalse(reader.getInfo().containsKey("Client"));
        assertFalse(reader.getInfo().containsKey("ModDate"));
        // Several viewer preferences add up.
        assertEquals(PdfWriter.PageModeFullScreen, reader.getSimpleViewerPreferences());
        assertEquals(2, reader.getCatalog().getAsDict(PdfName.VIEWERPREFERENCES).size());
        reader.close();
    }

    @Test
    public void cleanPdfCleansAnOwnerPasswordFileWithExifTool() throws Exception {
        File pdf = File.createTempFile("owner", ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf));
        // With no user password, the file opens without one; only the owner password and the
        // printing permission are set.
        writer.setEncryption(null, "owner".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
        document.addTitle("Old title");
        document.open();
        document.add(new Paragraph("text"));
        document.close();
        // An application instance is created for this test only, before the encrypted file is
        // cleaned.
        MetaCleanMain.appInstance = new MetaCleanMain();
        CleanOptions options = new CleanOptions();
        options.setTitle("New title");

        // With overwrite set, the cleaned result replaces the input, which is why the input path
        // is read below.
        assertEquals("correcto", PdfMetaCleaner.cleanPdf(pdf.getPath(), new File(MetaCleanMain.TEMP_ZIP_PATH, pdf.getName()).getPath(), options, true));
        PdfReader reader = new PdfReader(pdf.getPath());
        assertEquals("New title", reader.getInfo().get("Title"));
        assertTrue(reader.isEncrypted());
        reader.close();
    }
}
