package util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

import view.MetaCleanMain;

public final class ListRefresher {

    private ListRefresher() {
    }

    /** Extensions of each type of the list filter (ToolbarPanel.filterType); "todos" shows all. */
    static final Map<String, String> TYPE_EXTENSIONS = Map.of(
            "pdf", ".pdf",
            "office", ".doc, .dot, .docx, .docm, .dotx, .dotm, .xls, .xlt, .xlsx, .xlsm, .xltx, .xltm, .xlsb, "
                    + ".ppt, .pot, .pptx, .pptm, .potx, .potm, .ppsx, .ppsm, .vsd",
            "odf", ".odt, .ods, .odp",
            "rtf", ".rtf",
            "multimedia", ".3g2, .3gp2, .3gp, .3gpp, .dvb, .f4a, .f4b, .f4p, .f4v, .m4a, .m4b, .m4p, .m4v, .mov, .qt, "
                    + ".mp4, .mqv, .qtif, .qti, .qif, .mp3, .avi, .divx, .djvu, .djv, .fla, .flv, .la, .ofr, .pac, .swf, "
                    + ".wav, .wv, .wma, .wmv, .dcp, .exv, .gif, .hdp, .wdp, .jxr, .jp2, .icc, .icm, .jpf, .j2k, .jpm, "
                    + ".jpx, .jpeg, .jpg, .jpe, .mie, .mos, .mpo, .png, .jng, .mng, .psd, .psb, .thm, .tiff, .tif, .vrd, "
                    + ".arw, .cr2, .crw, .dng, .fff, .ciff, .cs1, .erf, .iiq, .mef, .mrw, .nef, .nrw, .orf, .pef, .raf, "
                    + ".raw, .rw2, .rwl, .sr2, .srw, .x3f, .3fr, .asf, .btf, .dcr, .eip, .fpx, .inx, .j2c, .jpc, .k25, "
                    + ".kdc, .miff, .mif, .pict, .pct, .psp, .pspimage, .riff, .rif, .rwz, .srf, .webp, .xcf, .ai, .ait, "
                    + ".eps, .epsf, .ps, .exif, .ind, .indd, .indt, .xmp");

    /** Every path of the list, whatever the filter shows. */
    private static final Set<String> allPaths = new LinkedHashSet<>();
    /** The paths the last refresh put in the list. */
    private static final Set<String> shownPaths = new LinkedHashSet<>();

    /**
     * Whether the file's name ends with one of the extensions (".ai, .eps, ...").
     * Mode 2 compares without case; any other mode compares the name as it is.
     */
    public static boolean hasExtension(File f, int mode, String extensions) {
        // Only the name is lower-cased, so with mode 2 the extensions must be lower case.
        // "Report.PDF" matches ".pdf", but no name matches ".PDF".
        String name = mode == 2 ? f.getName().toLowerCase() : f.getName();
        // Entries are trimmed after the split, so ".pdf, .doc" and ".pdf,.doc" match alike. An
        // empty entry, as after a trailing comma, matches every name.
        for (String extension : extensions.split(","))
            if (name.endsWith(extension.trim()))
                return true;
        return false;
    }

    /** False when the folder lies on a network mount or a removable one (under /media), by the mount's entry in /proc/mounts. */
    public static boolean isLocalVolume(String path) {
        String mountPoint = "";
        String type = "";
        try {
            // The canonical path resolves links, so the mount found is that of the real folder.
            String folder = new File(path).getCanonicalPath();
            for (String line : Files.readAllLines(Paths.get("/proc/mounts"))) {
                String[] fields = line.split(" ");
                // /proc/mounts writes a space inside a mount point as \040.
                String point = fields[1].replace("\\040", " ");
                // The longest mount point that is the folder or a parent of it wins. The added "/"
                // keeps "/home" from matching "/homes". With >=, a later line for the same point
                // replaces an earlier one.
                if ((folder.equals(point) || folder.startsWith(point.endsWith("/") ? point : point + "/")) && point.length() >= mountPoint.length()) {
                    mountPoint = point;
                    type = fields[2];
                }
            }
        } catch (IOException e) {
            return true; // no /proc/mounts: not Linux, the folder is taken as local
        }
        // With no matching line the type stays empty and the folder counts as local.
        return !(type.startsWith("nfs") || type.equals("cifs") || type.startsWith("smb") || type.equals("fuse.sshfs") || type.equals("davfs")
                || mountPoint.startsWith("/media/") || mountPoint.startsWith("/run/media/"));
    }

    /**
     * Shows in MetaCleanMain.fileList the paths of the type chosen in the toolbar. Paths added to or removed from
     * the list since the last refresh are added to or removed from the full list, which "todos" shows again.
     */
    public static void refresh() {
        // Paths hidden by the filter are never in the model, so they stay in allPaths. Example:
        // allPaths {a.pdf, b.doc} with "pdf" showing {a.pdf}; the user removes a.pdf and adds
        // c.pdf. Then current is {c.pdf}, shownPaths keeps {a.pdf}, and allPaths becomes {b.doc,
        // c.pdf}.
        ListModel model = MetaCleanMain.fileList.getModel();
        Set<String> current = new LinkedHashSet<>();
        for (int i = 0; i < model.getSize(); i++)
            current.add(model.getElementAt(i).toString());
        // Order matters: paths that were shown but are gone must leave allPaths before shownPaths
        // is cleared.
        shownPaths.removeAll(current);
        allPaths.removeAll(shownPaths);
        allPaths.addAll(current);
        shownPaths.clear();
        String type = MetaCleanMain.toolbar.filterType;
        DefaultListModel<String> filtered = new DefaultListModel<>();
        for (String path : allPaths)
            if (type.equals("todos") || hasExtension(new File(path), 2, TYPE_EXTENSIONS.get(type))) {
                filtered.addElement(path);
                shownPaths.add(path);
            }
        MetaCleanMain.fileList.setModel(filtered);
    }

    /**
     * Compara el tamano de lo que se va a limpiar (un fichero o una carpeta entera) con el espacio libre del volumen
     * de freeSpacePath: "error" si no cabe. El espacio "total" es el que se necesita.
     */
    public static FreeSpaceResult checkFreeSpace(String path, String freeSpacePath) {
        long needed = org.apache.commons.io.FileUtils.sizeOf(new File(path));
        long free = new File(freeSpacePath).getUsableSpace();
        // A size equal to the free space counts as fitting. byteCountToDisplaySize rounds down to
        // whole units, so both sizes can read the same while the result is "error".
        return new FreeSpaceResult(needed > free ? "error" : "correcto",
                org.apache.commons.io.FileUtils.byteCountToDisplaySize(free), org.apache.commons.io.FileUtils.byteCountToDisplaySize(needed));
    }
}
