/*
 * Tests the document window, DocumentActions, and its worker, DocumentFileWorker, with handlers
 * called as static methods and a null event. setUp puts a fresh bundle and licence manager into
 * the static MetaCleanMain fields before each test. The run test adds five documents, unchecks one
 * and applies an author. It then runs a worker over the checked documents and reads the window's
 * results table and the cleaned copies written under TEMP_ZIP_PATH.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ResourceBundle;

import javax.swing.table.TableModel;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/** Needs DISPLAY (the window is built); the PDF and RTF cleaning come with the core part. */
public class DocumentFileWorkerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new app.license.LicenseManager();
    }

    @Test
    public void aUsedUpTrialKeepsTheRunOffAndSaysSo() {
        DocumentActions window = new DocumentActions();
        // Set after the window is built; the assertions show that onShown alone picks up the
        // used-up state.
        MetaCleanMain.activationConfig.setLimitExceeded(true);
        DocumentActions.onShown(window, null);
        assertTrue(window.licenceLabel.isVisible());
        assertEquals(MetaCleanMain.bundle.getString("documentListLimitExceeded"), window.licenceLabel.getText());
        assertFalse(DocumentActions.batchButton(window).isEnabled());
        assertFalse(DocumentActions.getActionButton(window).isEnabled());
        // the end of a run gives the controls back, but not the run
        window.tableModel = new javax.swing.table.DefaultTableModel();
        DocumentActions.setProcessing(window, true);
        assertFalse(DocumentActions.batchButton(window).isEnabled());
    }

    @Test
    public void runCleansTheCheckedDocumentsIntoTheWorkFolderAndCountsTheErrors() throws Exception {
        // The cleaned copies go to this folder inside the test's temporary root, so they are
        // removed with it.
        MetaCleanMain.TEMP_ZIP_PATH = new File(tmp.getRoot(), "work").getPath();
        File pdf = tmp.newFile("report.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.addAuthor("Alice");
        document.addTitle("Internal");
        document.open();
        document.add(new Paragraph("text"));
        document.close();
        File rtf = tmp.newFile("letter.rtf");
        FileUtils.writeStringToFile(rtf, "{\\rtf1{\\info{\\author Bob}}{\\vern 1}Hello}", "UTF-8");
        // notes.rtf has no info group, and the test expects it reported as corrupt, the one error
        // of the run.
        File broken = tmp.newFile("notes.rtf");
        FileUtils.writeStringToFile(broken, "{\\rtf1 no info}", "UTF-8");
        // skipped.rtf stays empty and is unchecked below, so it must yield neither a row nor a
        // copy.
        File skipped = tmp.newFile("skipped.rtf");
        // A second letter.rtf from another folder, used to show how a clash of names in the work
        // folder is handled.
        File sameName = new File(tmp.newFolder("other"), "letter.rtf");
        FileUtils.writeStringToFile(sameName, "{\\rtf1{\\info{\\author Carol}}{\\vern 1}Bye}", "UTF-8");

        DocumentActions window = new DocumentActions();
        for (File file : new File[] { pdf, rtf, broken, skipped, sameName }) {
            window.addDocument(file);
        }
        // Rows follow the order of addDocument, so row 3 is skipped.rtf, and column 0 holds its
        // check box.
        window.documentModel.setValueAt(Boolean.FALSE, 3, 0);
        window.authorField.setText("Legal");
        // Applies the author field to window.options, which the worker is given below.
        DocumentActions.onApplyAction(window, null);

        // checkedDocuments leaves out row 3, so four documents go to the worker.
        DocumentFileWorker worker = new DocumentFileWorker(window, window.checkedDocuments(), window.options);
        // execute runs the worker on a background thread, and get blocks until it ends and returns
        // its error count.
        worker.execute();
        assertEquals(1, (int) worker.get());

        TableModel results = window.tableModel;
        // One row per checked document, in list order: report.pdf, letter.rtf, notes.rtf, then the
        // other letter.rtf at row 3.
        assertEquals(4, results.getRowCount());
        File cleanPdf = new File(MetaCleanMain.TEMP_ZIP_PATH, "report.pdf");
        assertEquals(pdf.getPath(), results.getValueAt(0, 0));
        assertEquals("Cleaned: " + cleanPdf.getPath(), results.getValueAt(0, 1));
        assertEquals("Cleaned: " + new File(MetaCleanMain.TEMP_ZIP_PATH, "letter.rtf").getPath(), results.getValueAt(1, 1));
        assertEquals(MetaCleanMain.bundle.getString("ficheroCorrupto"), results.getValueAt(2, 1));
        assertFalse(new File(MetaCleanMain.TEMP_ZIP_PATH, "skipped.rtf").exists());
        File cleanSameName = new File(MetaCleanMain.TEMP_ZIP_PATH, "letter_2.rtf"); // not over letter.rtf's copy
        assertEquals("Cleaned: " + cleanSameName.getPath(), results.getValueAt(3, 1));
        assertTrue(FileUtils.readFileToString(cleanSameName, "UTF-8").contains("Bye"));

        PdfReader reader = new PdfReader(cleanPdf.getPath());
        assertEquals("Legal", reader.getInfo().get("Author"));
        // No title was given, so the cleaned PDF holds an empty title, while the author is the one
        // applied.
        assertEquals("", reader.getInfo().get("Title"));
        reader.close();
        String cleanRtf = FileUtils.readFileToString(new File(MetaCleanMain.TEMP_ZIP_PATH, "letter.rtf"), "UTF-8");
        assertFalse(cleanRtf.contains("Bob"));
        assertTrue(cleanRtf.contains("Hello"));
    }
}
