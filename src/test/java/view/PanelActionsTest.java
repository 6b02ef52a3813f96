/*
 * Saves preferences through the preferences dialog and checks that a new LicenseManager reads them
 * back from the settings file. The file's bytes are kept beforehand and written back in finally,
 * so the test leaves the settings as it found them.
 */
package view;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;

import org.junit.Test;

import app.license.LicenseManager;

public class PanelActionsTest {

    @Test
    public void acceptedPreferencesAreReadBackFromActivationKey() throws Exception {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
        Path key = ListPanel.settingsFile().toPath();
        byte[] before = Files.readAllBytes(key);
        try {
            PanelActions dialog = new PanelActions(null, true);
            PanelActions.onComponentShown(dialog, null);
            dialog.workingDirField.setText("/srv/work");
            dialog.purgeCheckBox.setSelected(true);
            PanelActions.onAccept(dialog, null);

            // A fresh manager is built so the values come from the file, not from the object the
            // dialog changed.
            MetaCleanMain.activationConfig = new LicenseManager();
            assertEquals("/srv/work", MetaCleanMain.activationConfig.getWorkingDirectory());
            assertTrue(MetaCleanMain.activationConfig.getPurgeOffice97Files());
        } finally {
            Files.write(key, before);
        }
    }
}
