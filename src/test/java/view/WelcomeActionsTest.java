/*
 * Checks the dialog that takes cleaned copies out of the work folder. Each test gets fresh work
 * and destination folders, with TEMP_ZIP_PATH set to the work folder and two small files in it.
 * run builds the dialog on the event thread, sets the destination and the mode, and clicks
 * process. It then waits for the worker and for two result lines before closing the progress
 * window. Copying must leave both files in the work folder, while moving must empty it.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import app.license.LicenseManager;

public class WelcomeActionsTest {

    File work, destination;

    @Before
    public void cleanedCopies() throws Exception {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
        work = Files.createTempDirectory("work").toFile();
        destination = Files.createTempDirectory("destination").toFile();
        // Points the work path at this folder, so the run sees only these two files.
        MetaCleanMain.TEMP_ZIP_PATH = work.getPath();
        Files.write(new File(work, "a.pdf").toPath(), "a".getBytes());
        Files.write(new File(work, "b.rtf").toPath(), "b".getBytes());
    }

    private WelcomeActions run(boolean move) throws Exception {
        WelcomeActions[] dialog = new WelcomeActions[1];
        SwingUtilities.invokeAndWait(() -> {
            dialog[0] = new WelcomeActions(null, false);
            dialog[0].setVisible(true);
            dialog[0].destinationField.setText(destination.getPath());
            // With false the run copies and with true it moves, as the two tests show.
            dialog[0].moveRadioButton.setSelected(move);
            dialog[0].processButton.doClick();
        });
        // get blocks until the worker ends, but the result lines may arrive later, so the loop
        // waits up to 5 s for two of them.
        dialog[0].worker.get();
        for (int i = 0; i < 50 && dialog[0].resultsModel.size() < 2; i++) {
            Thread.sleep(100);
        }
        // The progress window is closed on the event thread so it does not stay open into the next
        // test.
        SwingUtilities.invokeAndWait(() -> dialog[0].progressFrame.dispose());
        return dialog[0];
    }

    @Test
    public void copyReportsEachFileAndLeavesTheCopies() throws Exception {
        WelcomeActions dialog = run(false);
        assertEquals(2, dialog.resultsModel.size());
        assertTrue(dialog.resultsModel.get(0).contains("successfully ---"));
        assertTrue(dialog.resultsModel.get(1).contains("successfully ---"));
        assertTrue(new File(destination, "a.pdf").exists() && new File(destination, "b.rtf").exists());
        assertEquals(2, work.list().length);
        dialog.dispose();
    }

    @Test
    public void moveEmptiesTheWorkFolder() throws Exception {
        WelcomeActions dialog = run(true);
        assertEquals(0, work.list().length);
        assertEquals(2, destination.list().length);
        dialog.dispose();
    }
}
