package app.license;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import options.CleanOptions;
import view.MetaCleanMain;

public final class DateConverter {

    private DateConverter() {
    }

    private static final DateTimeFormatter FIELD_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A date as the fields show it ("yyyy-MM-dd HH:mm:ss"), in the local time zone. */
    public static Calendar parseDate(String date) {
        return GregorianCalendar.from(LocalDateTime.parse(date, FIELD_DATE).atZone(ZoneId.systemDefault()));
    }

    /** A date as the fields show it, in ExifTool's form "yyyy:MM:dd HH:mm:ss". */
    public static String formatExif(String date) {
        return LocalDateTime.parse(date, FIELD_DATE).format(DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"));
    }

    /** Gives the file the creation and modification times kept in the options (those not null). */
    public static void restoreDates(CleanOptions cleanOptions, String path) {
        try {
            Files.getFileAttributeView(Paths.get(path), BasicFileAttributeView.class)
                    .setTimes(cleanOptions.getModificationTime(), null, cleanOptions.getCreationTime());
        } catch (IOException ex) {
            // The file keeps the times it was written with.
        }
    }

    /** Moves the cleaned copy over the original: "correcto" or the status key of the failure. */
    public static String replaceOriginal(String cleanedPath, String originalPath) {
        if (!new File(originalPath).exists() || !new File(cleanedPath).exists()) {
            return "ficheroNoExiste";
        }
        try {
            Files.move(Paths.get(cleanedPath), Paths.get(originalPath), StandardCopyOption.REPLACE_EXISTING);
            return "correcto";
        } catch (AccessDeniedException ex) {
            return "PermisosEscritura";
        } catch (FileSystemException ex) {
            return "ficheroAbierto";
        } catch (IOException ex) {
            return "error";
        }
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
        // Nombre del equipo: el de /etc/hostname, o si no lo hay, el que da la red
        try {
            File hostFile = new File("/etc/hostname");
            if (hostFile.isFile()) {
                String name = new String(Files.readAllBytes(hostFile.toPath()), StandardCharsets.UTF_8).trim();
                if (!name.isEmpty()) {
                    return name;
                }
            }
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException ex) {
            return "";
        }
    }

    public static String getMachineId() {
        // Identificador de este equipo: su nombre y /etc/machine-id (si existe), codificados con KeyCodec
        String systemId = "";
        try {
            systemId = new String(Files.readAllBytes(Paths.get("/etc/machine-id")), StandardCharsets.UTF_8).trim();
        } catch (IOException ex) {
            // sin /etc/machine-id: basta el nombre del equipo
        }
        return KeyCodec.encode(getLocalHostName() + "/" + systemId);
    }

    public static String getOperatingSystemName() {
        return System.getProperty("os.name");
    }

    public static boolean isValidLicenseSuffix(String suffix) {
        // El sufijo es la fecha de fin de la licencia (yyyy-MM-dd): valida hasta ese dia incluido
        try {
            return !LocalDate.now().isAfter(LocalDate.parse(suffix));
        } catch (DateTimeParseException ex) {
            return false;
        }
    }

    public static void setFilePermissions(File file, boolean readable, boolean writable, boolean executable) {
        file.setReadable(readable);
        file.setWritable(writable);
        file.setExecutable(executable);
    }

    public static String verifyActivationFile(String path, boolean check) {
        // "correcto" solo si el activationCode del fichero decodifica al identificador de este equipo
        // (leido como lo lee LicenseManager: [id][nivel 2 car.]([fecha fin 10 car.]99));
        // con check, ademas la fecha de fin de la licencia, si la tiene, no ha pasado
        if (!new File(path).isFile()) {
            return "ficheroActivacionNoExiste";
        }
        Properties props = new Properties();
        try (FileReader reader = new FileReader(path)) {
            props.load(reader);
        } catch (IOException ex) {
            return "PermisosLectura";
        }
        String data = KeyCodec.decode(props.getProperty("activationCode", ""));
        if (data == null) {
            return "claveActivacionIncorrecta";
        }
        String suffix = "";
        if (data.endsWith("99") && data.length() >= 12) {
            suffix = data.substring(data.length() - 12, data.length() - 2);
            data = data.substring(0, data.length() - 12);
        }
        if (data.length() < 2 || !data.substring(0, data.length() - 2).equals(getMachineId())) {
            return "claveActivacionIncorrecta";
        }
        if (check && !suffix.isEmpty() && !isValidLicenseSuffix(suffix)) {
            return "licenciaCaducada";
        }
        return "correcto";
    }

    /** Arranques que permite la version de prueba */
    static final int TRIAL_USES = 30;
    /** Valor del contador que marca una activacion (LicenseManager llama checkIntegrity(9999, ...) al activar) */
    static final int ACTIVATED = 9999;
    /** Fichero del contador de usos de la prueba, en la carpeta temporal (java.io.tmpdir) */
    public static final String USES_FILE = "MetaCleanControl.uses";

    public static String checkIntegrity(int uses, boolean flag) {
        // Contador de usos de la prueba. uses 0: un arranque, cuenta un uso; otro valor (9999 tras una activacion)
        // se guarda tal cual. Respuestas: correcto (dentro de los TRIAL_USES arranques), excedido (ya se
        // usaron todos), excedidoSegundaVuelta (prueba otra vez despues de una activacion: la prueba ya se
        // gasto), errorRutaTemporal, errorCreacionFicherosTemporales. flag: todos los llamadores pasan false;
        // no cambia nada.
        String tempPath = System.getProperty("java.io.tmpdir");
        if (tempPath == null || !new File(tempPath).isDirectory() || !new File(tempPath).canWrite()) {
            return "errorRutaTemporal";
        }
        File usesFile = new File(tempPath, USES_FILE);
        int count = 0;
        try {
            if (usesFile.isFile()) {
                count = Integer.parseInt(new String(Files.readAllBytes(usesFile.toPath()), StandardCharsets.UTF_8).trim());
            }
        } catch (IOException | NumberFormatException ex) {
            // contador ilegible o manipulado: la prueba se da por gastada
            count = TRIAL_USES;
        }
        if (uses == 0) {
            if (count >= ACTIVATED) {
                return "excedidoSegundaVuelta";
            }
            if (count >= TRIAL_USES) {
                return "excedido";
            }
            count++;
        } else {
            count = uses;
        }
        try {
            Files.write(usesFile.toPath(), String.valueOf(count).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            return "errorCreacionFicherosTemporales";
        }
        return "correcto";
    }
}
