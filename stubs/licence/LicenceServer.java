/*
 * Stand-in for the vendor's corporate licence server (the Dashboard's /api/metacleanapp, which LicenseManager
 * reaches through the urlDashboardServer setting when clienteCorporativo is set). It always refuses: every
 * request is answered "NumeroLicenciasExcedido". HTTPS on 127.0.0.1 with a certificate for "localhost" that
 * keytool makes in the given key store on the first start; the program trusts it when started with
 * -Djavax.net.ssl.trustStore=<key store> -Djavax.net.ssl.trustStorePassword=changeit.
 * Run: java -cp target/metaclean.jar licence.LicenceServer 8443 target/licence-server.p12
 */
package licence;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class LicenceServer {

    public static final String PASSWORD = "changeit";
    public static final String REFUSAL = "NumeroLicenciasExcedido";

    private LicenceServer() {
    }

    /** Starts the server on the port (0: any free port); read the port from getAddress(). */
    public static HttpsServer start(int port, File keyStore) throws Exception {
        if (!keyStore.isFile()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "licence", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make " + keyStore);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = REFUSAL.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpsServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Licence server stand-in (always refuses) on https://localhost:" + server.getAddress().getPort());
    }
}
