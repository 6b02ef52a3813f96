package app.license;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Properties;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import options.CleanOptions;
import view.MetaCleanMain;

public final class DateConverter {

    private DateConverter() {
    }

    public static Calendar parseDate(String date) {
        return Calendar.getInstance(); // TODO
    }

    public static String formatExif(String date) {
        return date; // TODO
    }

    public static void restoreDates(CleanOptions cleanOptions, String path) {
        // TODO
    }

    public static String replaceOriginal(String cleanedPath, String originalPath) {
        return "error"; // TODO
    }

    public static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase().contains("win");
    }

    /**
     * Asks the update server (setting urlUpdateServer) for the newest version: "NoHayNuevaVersion" when it is the
     * current one, else downloads its jar beside the running one and says "actualizacionRealizada"; an error text
     * when the server cannot be reached. LicenseManager's proxy is used when one is set.
     */
    public static String checkUpdate(String currentVersion) {
        LicenseManager config = MetaCleanMain.activationConfig;
        Properties settings = new Properties();
        try (FileReader reader = new FileReader(config.appDirectory + File.separator + "activation" + File.separator + "activation.key")) {
            settings.load(reader);
            String server = settings.getProperty("urlUpdateServer", "");
            Proxy proxy = Proxy.NO_PROXY;
            if (config.getProxyHost() != null && !config.getProxyHost().isEmpty()) {
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(config.getProxyHost(), Integer.parseInt(config.getProxyPort())));
            }
            String newest = "";
            for (String name : new String[]{"version", "metaclean.jar"}) {
                URLConnection connection = new URL(server + name).openConnection(proxy);
                if (proxy != Proxy.NO_PROXY) {
                    connection.setRequestProperty("Proxy-Authorization", "Basic " + Base64.encodeBase64String((config.getProxyUser() + ":" + config.getProxyPassword()).getBytes()));
                }
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(60000);
                try (InputStream in = connection.getInputStream()) {
                    if (name.equals("version")) {
                        newest = IOUtils.toString(in, StandardCharsets.UTF_8).trim();
                        if (newest.equals(currentVersion)) {
                            return "NoHayNuevaVersion";
                        }
                    } else {
                        FileUtils.copyInputStreamToFile(in, new File(config.appDirectory, "metaclean-" + newest.substring(newest.lastIndexOf(' ') + 1) + ".jar"));
                    }
                }
            }
            return "actualizacionRealizada";
        } catch (Exception e) {
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
    }

    public static String getLocalHostName() {
        return ""; // TODO
    }

    public static String getMachineId() {
        return ""; // TODO
    }

    public static String getOperatingSystemName() {
        return System.getProperty("os.name");
    }

    public static boolean isValidLicenseSuffix(String suffix) {
        return false; // TODO
    }

    public static void setFilePermissions(File file, boolean readable, boolean writable, boolean executable) {
        // TODO
    }

    public static String verifyActivationFile(String path, boolean check) {
        return "error"; // TODO
    }

    public static String checkIntegrity(int uses, boolean flag) {
        return "error"; // TODO
    }
}
