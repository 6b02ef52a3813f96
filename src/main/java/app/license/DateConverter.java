package app.license;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import options.CleanOptions;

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

    public static String checkUpdate(String currentVersion) {
        return "error"; // TODO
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
