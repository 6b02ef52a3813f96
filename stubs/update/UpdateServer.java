package update;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ResourceBundle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the vendor's update server, which DateConverter.checkUpdate asks (setting urlUpdateServer).
 * GET /version answers the newest version: by default the current one (view/Bundle's jPanelFuncionalidades),
 * so there is nothing new; GET /metaclean.jar sends the jar this server runs from.
 * Start: java -cp target/metaclean.jar update.UpdateServer [port, default 18089] [version to answer]
 */
public class UpdateServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        String version = args.length > 1 ? args[1] : ResourceBundle.getBundle("view/Bundle").getString("jPanelFuncionalidades");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/version", exchange -> send(exchange, version.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/metaclean.jar", exchange -> send(exchange,
                Files.readAllBytes(Paths.get(UpdateServer.class.getProtectionDomain().getCodeSource().getLocation().getPath()))));
        server.start();
        System.out.println("Update server stand-in on http://localhost:" + port + "/ answering " + version);
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
