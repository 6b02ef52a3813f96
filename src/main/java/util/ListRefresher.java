package util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ListRefresher {

    private ListRefresher() {
    }

    public static boolean hasExtension(File f, int mode, String extensions) {
        return false; // TODO
    }

    /** False when the folder lies on a network mount or a removable one (under /media), by the mount's entry in /proc/mounts. */
    public static boolean isLocalVolume(String path) {
        String mountPoint = "";
        String type = "";
        try {
            String folder = new File(path).getCanonicalPath();
            for (String line : Files.readAllLines(Paths.get("/proc/mounts"))) {
                String[] fields = line.split(" ");
                String point = fields[1].replace("\\040", " ");
                if ((folder.equals(point) || folder.startsWith(point.endsWith("/") ? point : point + "/")) && point.length() >= mountPoint.length()) {
                    mountPoint = point;
                    type = fields[2];
                }
            }
        } catch (IOException e) {
            return true; // no /proc/mounts: not Linux, the folder is taken as local
        }
        return !(type.startsWith("nfs") || type.equals("cifs") || type.startsWith("smb") || type.equals("fuse.sshfs") || type.equals("davfs")
                || mountPoint.startsWith("/media/") || mountPoint.startsWith("/run/media/"));
    }

    public static void refresh() {
        // TODO
    }

    /**
     * Compara el tamano de lo que se va a limpiar (un fichero o una carpeta entera) con el espacio libre del volumen
     * de freeSpacePath: "error" si no cabe. El espacio "total" es el que se necesita.
     */
    public static FreeSpaceResult checkFreeSpace(String path, String freeSpacePath) {
        long needed = org.apache.commons.io.FileUtils.sizeOf(new File(path));
        long free = new File(freeSpacePath).getUsableSpace();
        return new FreeSpaceResult(needed > free ? "error" : "correcto",
                org.apache.commons.io.FileUtils.byteCountToDisplaySize(free), org.apache.commons.io.FileUtils.byteCountToDisplaySize(needed));
    }
}
