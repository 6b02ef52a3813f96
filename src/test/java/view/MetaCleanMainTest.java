/*
 * Starts the program once for the class and checks its main window: the five tab titles in order,
 * the controls turned off by a used-up licence, and the desktop entry written for the context
 * menu. Every test works on the one shared appInstance.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class MetaCleanMainTest {

    @BeforeClass
    public static void startTheProgram() throws Exception {
        MetaCleanMain.main(new String[0]);
        // Waits up to 200 × 100 ms = 20 s for the window to exist and be shown.
        for (int i = 0; i < 200 && (MetaCleanMain.appInstance == null || !MetaCleanMain.appInstance.isShowing()); i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void mainShowsTheWindowWithItsFiveTabs() {
        MetaCleanMain main = MetaCleanMain.appInstance;
        assertTrue(main.isShowing());
        String titles = "";
        for (int i = 0; i < main.tabs.getTabCount(); i++) {
            titles += main.tabs.getTitleAt(i) + " ";
        }
        assertEquals("PDF Office ODF RTF Multimedia ", titles);
    }

    @Test
    public void usedUpTrialKeepsSavingAndCleaningOffAndSaysWhy() throws Exception {
        MetaCleanMain main = MetaCleanMain.appInstance;
        MetaCleanMain.activationConfig.setLimitExceeded(true);
        try {
            // applyLicence runs on the event thread, where it changes the buttons and the label.
            EventQueue.invokeAndWait(main::applyLicence);
            assertFalse(main.pdfSaveButton.isEnabled());
            assertFalse(main.officeSaveButton.isEnabled());
            assertFalse(main.rtfSaveButton.isEnabled());
            assertFalse(main.deleteMetaImagesButton.isEnabled());
            assertEquals(MetaCleanMain.bundle.getString("mainLicenciaExcedida"), main.licenceLabel.getText());
        } finally {
            MetaCleanMain.activationConfig.setLimitExceeded(false);
            // Applied again with the flag off, so the shared window gets its controls back for
            // later tests.
            EventQueue.invokeAndWait(main::applyLicence);
        }
    }

    @Test
    public void contextMenuEntryOpensTheChosenFilesWithTheProgram() throws Exception {
        // user.home is pointed at a temp folder, so the entry is written there and not in the real
        // home folder.
        File home = new File(System.getProperty("java.io.tmpdir"), "home");
        System.setProperty("user.home", home.getPath());
        File entry = new File(home, ".local/share/applications/metaclean.desktop");
        // the job ends with a message box: run it aside and wait for the entry
        Thread job = new Thread(() -> MetaCleanMain.dispatchCreaMenuContextual(MetaCleanMain.appInstance));
        job.setDaemon(true);
        job.start();
        String text = "";
        // Rereads the file every 100 ms, up to 10 s, until the %F part is present, so a
        // half-written file is not taken.
        for (int i = 0; i < 100 && !text.contains("%F"); i++) {
            Thread.sleep(100);
            text = entry.exists() ? new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.startsWith("[Desktop Entry]"));
        assertTrue(text, text.contains("Name=" + MetaCleanMain.bundle.getString("jPanelFuncionalidades")));
        // The Exec line must name the quoted absolute path of target/classes, followed by %F for
        // the chosen files.
        assertTrue(text, text.contains("Exec=java -jar \"" + new File("target/classes").getAbsolutePath() + "\" %F"));
        assertTrue(text, text.contains("application/pdf;"));
    }
}
