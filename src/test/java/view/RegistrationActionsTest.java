/*
 * Checks that the registration dialog refuses made-up codes without side effects. The licence
 * manager object stays in place, the settings file keeps its bytes, and the status label shows the
 * refusal text. A second refused code must leave the file of trial uses unchanged, and the
 * settings bytes are restored in finally in any case.
 */
package view;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;

import org.junit.Test;

import app.license.LicenseManager;

public class RegistrationActionsTest {

    @Test
    public void madeUpCodeIsRefusedAndTheKeyRestored() throws Exception {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        LicenseManager trial = new LicenseManager();
        MetaCleanMain.activationConfig = trial;
        Path key = ListPanel.settingsFile().toPath();
        byte[] before = Files.readAllBytes(key);
        try {
            RegistrationActions dialog = new RegistrationActions(null, true);
            dialog.codeField.setText("ABCD-1234-EFGH-5678");
            RegistrationActions.onRegister(dialog, null);
            // The same trial manager must still be installed, report the server edition, and leave
            // the settings file byte for byte as before.
            assertSame(trial, MetaCleanMain.activationConfig);
            assertTrue(trial.getServerEdition());
            assertArrayEquals(before, Files.readAllBytes(key));
            assertEquals(MetaCleanMain.bundle.getString("registroCodigoIncorrecto"), dialog.statusLabel.getText());
            // a refused code (here one LicenseManager reads as none) does not count a trial start
            Path uses = new java.io.File(trial.getTempDirectory(), app.license.DateConverter.USES_FILE).toPath();
            // The count of uses is read before the second attempt, to compare against it
            // afterwards.
            byte[] count = Files.readAllBytes(uses);
            dialog.codeField.setText("abc");
            RegistrationActions.onRegister(dialog, null);
            assertArrayEquals(count, Files.readAllBytes(uses));
        } finally {
            Files.write(key, before);
        }
    }
}
