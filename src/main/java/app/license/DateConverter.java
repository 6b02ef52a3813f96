package app.license;

import java.io.File;
import java.util.Calendar;

import options.CleanOptions;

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
