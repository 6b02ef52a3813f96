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

    public static FreeSpaceResult checkFreeSpace(String path, String freeSpacePath) {
        return new FreeSpaceResult("error", "", ""); // TODO
    }
}
