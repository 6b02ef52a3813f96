/*
 * Exercises LicenseManager against a use counter file kept in the temp directory. Each
 * construction reads the counter and advances it, and the tests check the trial, activated and
 * corporate outcomes. setUp and tearDown delete the counter so each test starts from a fresh
 * install. tearDown also restores the java.io.tmpdir property, which one test changes.
 */
package app.license;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpsServer;

import licence.LicenceServer;
import view.MetaCleanMain;

public class LicenseManagerTest {

    /**
     * Captured when the test object is created, before any test redirects java.io.tmpdir, so
     * tearDown can restore it.
     */
    private final File tmp = new File(System.getProperty("java.io.tmpdir"));
    private final File counter = new File(tmp, DateConverter.USES_FILE);

    @Before
    public void setUp() {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        counter.delete();
    }

    @After
    public void tearDown() {
        counter.delete();
        System.setProperty("java.io.tmpdir", tmp.getPath());
    }

    /**
     * Writes the count as decimal text, the same form the first test reads back as "1".
     */
    private void setCounter(int uses) throws Exception {
        Files.write(counter.toPath(), String.valueOf(uses).getBytes());
    }

    @Test
    public void freshStartIsATrialCountingOneUse() throws Exception {
        LicenseManager licence = new LicenseManager();
        assertTrue(licence.getServerEdition());
        assertFalse(licence.getLicenseError());
        assertFalse(licence.getLimitExceeded());
        assertEquals("1", new String(Files.readAllBytes(counter.toPath())));
    }

    @Test
    public void trialEndsAtItsLimitAndAfterAnActivation() throws Exception {
        // One below the limit: this construction still passes, because it only reaches TRIAL_USES.
        // The next construction is over the limit, but not yet past the second pass.
        setCounter(DateConverter.TRIAL_USES - 1);
        assertFalse(new LicenseManager().getLimitExceeded());
        LicenseManager usedUp = new LicenseManager();
        assertTrue(usedUp.getLimitExceeded());
        assertFalse(usedUp.getSecondPassExceeded());

        // The ACTIVATED value sets both flags at once.
        setCounter(DateConverter.ACTIVATED);
        LicenseManager again = new LicenseManager();
        assertTrue(again.getLimitExceeded());
        assertTrue(again.getSecondPassExceeded());

        // A temp directory that does not exist still gives no temp path error.
        System.setProperty("java.io.tmpdir", new File(tmp, "missing").getPath());
        assertFalse(new LicenseManager().getTempPathError());
    }

    @Test
    public void corporateActivationRefusedByTheServerIsALicenceError() throws Exception {
        File keyStore = new File(tmp, "licence-server.p12");
        // Port 0 lets the system pick a free port, which is read back below for the dashboard URL.
        // The server's own key store also serves as the client trust store, so the HTTPS call is
        // accepted.
        HttpsServer server = LicenceServer.start(0, keyStore);
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", LicenceServer.PASSWORD);
        File key = new File(new LicenseManager().appDirectory, "activation/activation.key");
        // The real activation key is saved first. The finally block writes it back and stops the
        // server, even when an assertion fails.
        byte[] saved = Files.readAllBytes(key.toPath());
        try {
            // An empty activation code, together with a corporate client and a dashboard URL,
            // makes the manager ask the server. The server's refusal text must come back as the
            // error message.
            Files.write(key.toPath(), ("activationCode=\nclienteCorporativo=ACME\nurlDashboardServer=https://localhost:"
                    + server.getAddress().getPort() + "\n").getBytes());
            LicenseManager licence = new LicenseManager();
            assertTrue(licence.getLicenseError());
            assertTrue(licence.getServerEdition());
            assertEquals(LicenceServer.REFUSAL, licence.getErrorMessage());
        } finally {
            Files.write(key.toPath(), saved);
            server.stop(0);
        }
    }
}
