package util;

import java.io.File;

public final class ListRefresher {

    private ListRefresher() {
    }

    public static boolean hasExtension(File f, int mode, String extensions) {
        return false; // TODO
    }

    public static boolean isLocalVolume(String path) {
        return true; // TODO
    }

    public static void refresh() {
        // TODO
    }

    public static FreeSpaceResult checkFreeSpace(String path, String freeSpacePath) {
        return new FreeSpaceResult("error", "", ""); // TODO
    }
}
