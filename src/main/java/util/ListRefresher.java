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
