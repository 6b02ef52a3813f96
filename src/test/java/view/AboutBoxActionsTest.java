/*
 * Drives the batch window, AboutBoxActions, from start to end. Each test builds a window on the
 * event thread, fills the static file list that all windows share, and calls the window's handlers
 * directly. run sets the list, the destination and the process action in one event-thread step,
 * then waits on the worker for its error count. It then closes any showing dialogs until the
 * window drops its worker, so the results table is final before it is read. The static
 * MetaCleanMain fields are set once per class, and the one test that marks the licence used up
 * resets it in a finally block.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import app.license.LicenseManager;
import options.CleanOptions;

public class AboutBoxActionsTest {

    /**
     * Runs once before any test, so every window in this class sees the same bundle, licence
     * manager and loading frame.
     */
    @BeforeClass
    public static void statics() {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
        MetaCleanMain.loadingFrame = new PdfLoadingFrame();
    }

    /**
     * The window is built on the event thread, and a one-element array carries it out of the
     * lambda, which cannot assign a local variable.
     */
    static AboutBoxActions window() throws Exception {
        AboutBoxActions[] w = new AboutBoxActions[1];
        SwingUtilities.invokeAndWait(() -> w[0] = new AboutBoxActions());
        return w[0];
    }

    /**
     * Replaces the model of the static list, so every open window sees these absolute paths; with
     * no files given, the list becomes empty.
     */
    static void files(File... files) {
        DefaultListModel model = new DefaultListModel();
        for (File f : files) {
            model.addElement(f.getAbsolutePath());
        }
        AboutBoxActions.fileList.setModel(model);
    }

    /** Runs the window's batch into dest; returns the worker's error count once the window has taken the end. */
    static int run(AboutBoxActions w, File dest, File... list) throws Exception {
        BatchFileWorker[] worker = new BatchFileWorker[1];
        // All steps share one event-thread call, so the worker read back is the one that
        // onProcessAction just started.
        SwingUtilities.invokeAndWait(() -> {
            files(list);
            AboutBoxActions.destinationField(w).setText(dest.getPath());
            AboutBoxActions.onProcessAction(w, null);
            worker[0] = AboutBoxActions.getWorker(w);
        });
        // Blocks until the worker ends and unboxes its error count.
        int errors = worker[0].get();
        // Each 100 ms pass disposes every showing JDialog, so a message raised at the end cannot
        // stop the window from clearing its worker.
        while (AboutBoxActions.getWorker(w) != null) { // the result message of BatchWorkerListener
            for (Window x : Window.getWindows()) {
                if (x instanceof JDialog && x.isShowing()) {
                    x.dispose();
                }
            }
            Thread.sleep(100);
        }
        // The pause and the empty invokeAndWait let events queued after the worker was cleared run
        // first, so the table holds the finished rows.
        Thread.sleep(300);
        SwingUtilities.invokeAndWait(() -> { });
        return errors;
    }

    /**
     * Joins the first two columns of each row as "path=message;", for example
     * "/tmp/x/empty.pdf=<ficheroVacio text>;"; an empty table gives "".
     */
    static String results(AboutBoxActions w) {
        String s = "";
        for (int r = 0; r < w.tableModel.getRowCount(); r++) {
            s += w.tableModel.getValueAt(r, 0) + "=" + w.tableModel.getValueAt(r, 1) + ";";
        }
        return s;
    }

    @Test
    public void batchCleansIntoTheDestinationReportsTheEmptyFileAndSkipsFilesAlreadyThere() throws Exception {
        // Builds three inputs: a PDF with a title, an RTF whose info group holds a title, and a
        // zero-byte PDF.
        File dir = Files.createTempDirectory("batch").toFile();
        File dest = new File(dir, "out");
        dest.mkdir();
        File pdf = new File(dir, "report.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.addTitle("Old title");
        document.open();
        document.add(new Paragraph("text"));
        document.close();
        File rtf = new File(dir, "letter.rtf");
        FileUtils.writeStringToFile(rtf, "{\\rtf1{\\info{\\title Secret}{\\vern1}}Hello\\par}", "UTF-8");
        File empty = new File(dir, "empty.pdf");
        empty.createNewFile();
        window().dispose(); // a window opened and closed before: the shared list keeps only the new one's keys
        AboutBoxActions w = window();
        // Exactly one BatchKeyAdapter must remain on the shared list after the first window was
        // disposed.
        assertEquals(1, java.util.Arrays.stream(AboutBoxActions.fileList.getKeyListeners()).filter(l -> l instanceof BatchKeyAdapter).count());
        // Checking entry 0 and giving it text makes the run write "New title" as the PDF title, as
        // asserted below.
        w.valueChecks[0].setSelected(true);
        w.valueFields[0].setText("New title");

        // The one error is the empty file, which is also the only row in the results, so files
        // cleaned without trouble add no row there.
        assertEquals(1, run(w, dest, pdf, rtf, empty));
        PdfReader reader = new PdfReader(new File(dest, "report.pdf").getPath());
        assertEquals("New title", reader.getInfo().get("Title"));
        assertTrue(reader.getInfo().get("Creator").contains("Trial"));
        reader.close();
        String cleaned = FileUtils.readFileToString(new File(dest, "letter.rtf"), "UTF-8");
        assertTrue(cleaned.contains("Hello") && !cleaned.contains("Secret"));
        assertFalse(new File(dest, "empty.pdf").exists());
        assertEquals(empty.getPath() + "=" + MetaCleanMain.bundle.getString("ficheroVacio") + ";", results(w));
        // Tab 2 of the window must be enabled once a run has ended.
        assertTrue(AboutBoxActions.getTabbedPane(w).isEnabledAt(2));

        // Taken before the second run, so the check at the end shows report.pdf was not written
        // again.
        long written = new File(dest, "report.pdf").lastModified();
        // Three errors this time, among them both files whose cleaned copies already sit in dest,
        // each reported with the batchIgnorado text.
        assertEquals(3, run(w, dest, pdf, rtf, empty));
        String ignored = MetaCleanMain.bundle.getString("batchIgnorado");
        assertTrue(results(w), results(w).contains("report.pdf=" + ignored + ";letter.rtf=" + ignored));
        assertEquals(written, new File(dest, "report.pdf").lastModified());
    }

    /**
     * Options set in one window must come back in a second, fresh one: onAccept saves them on
     * saveThread, and onShown of the new window loads them before buildOptions reads its controls.
     */
    @Test
    public void optionsAreSavedAndReadBack() throws Exception {
        AboutBoxActions a = window();
        SwingUtilities.invokeAndWait(() -> {
            a.valueChecks[2].setSelected(true);
            a.valueFields[2].setText("Ann");
            a.valueChecks[6].setSelected(true);
            a.modeCombo.setSelectedIndex(2);
            a.customCheck.setSelected(true);
            a.propModel.addRow(new Object[]{"Client", "ACME"});
            a.pdfChecks[3].setSelected(true);
            a.pageModeCombo.setSelectedIndex(4);
            AboutBoxActions.onAccept(a, null);
        });
        // Without this join, the second window could load the options before the save is done.
        a.saveThread.join();
        AboutBoxActions b = window();
        SwingUtilities.invokeAndWait(() -> AboutBoxActions.onShown(b, null));
        CleanOptions o = b.buildOptions();
        // The expected values: the author combines "Ann" with the mode at combo index 2, the
        // unchecked title comes back null, the creation date is "", page mode index 4 reads back
        // as 3, and the untouched layout is -1.
        assertEquals("xvfPrependAnn", o.getAuthor());
        assertNull(o.getTitle());
        assertEquals("", o.getCreationDate());
        assertEquals(Collections.singletonMap("Client", "ACME"), o.getCustomProperties());
        assertEquals(1, o.getCenterWindowFlag());
        assertEquals(0, o.getHideToolbarFlag());
        assertEquals(3, o.getPageMode());
        assertEquals(-1, o.getPageLayout());
    }

    @Test
    public void usedUpLicenceKeepsTheRunOffAndSaysSo() throws Exception {
        AboutBoxActions w = window();
        // Set on the shared manager and undone in finally, so later tests get a usable licence
        // even if an assertion fails.
        MetaCleanMain.activationConfig.setLimitExceeded(true);
        try {
            SwingUtilities.invokeAndWait(() -> {
                files(new File("a.pdf"));
                // handleShown runs first, as when the window opens, and then the process action is
                // tried; no worker may start.
                AboutBoxActions.handleShown(w, null);
                AboutBoxActions.onProcessAction(w, null);
            });
            assertFalse(AboutBoxActions.processButton(w).isEnabled());
            assertNull(AboutBoxActions.getWorker(w));
            assertEquals(MetaCleanMain.bundle.getString("batchLicenciaAgotada"), AboutBoxActions.statusLabel(w).getText());
        } finally {
            MetaCleanMain.activationConfig.setLimitExceeded(false);
        }
    }
}
