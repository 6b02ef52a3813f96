/*
 * Starts the update server in the same process, then calls DateConverter.checkUpdate and expects
 * the key for no newer version. The bundle and licence statics are set first.
 */
package app.license;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

import view.MetaCleanMain;

public class CheckUpdateTest {

    /**
     * The bundle and licence statics are set before the call, and the update server is started in
     * the same process.
     */
    @Test
    public void theStandInUpdateServerHasNoNewerVersion() throws Exception {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
        update.UpdateServer.main(new String[0]);
        assertEquals("NoHayNuevaVersion", DateConverter.checkUpdate(MetaCleanMain.bundle.getString("jPanelFuncionalidades")));
    }
}
