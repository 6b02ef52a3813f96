package P;

import java.io.File;
import java.util.Map;

import javax.swing.DefaultListModel;

/** Stand-in: runs the real exiftool program. */
public class F_2 {

    public F_2(Z_2 mode) {
    }

    public String I(File file, Map args, String outDir) {
        return "error"; // TODO
    }

    public String runExifTool(File file, String arg, boolean flag) {
        return "error"; // TODO
    }

    public DefaultListModel search(File dir, String filter, Boolean recursive) {
        return new DefaultListModel(); // TODO
    }
}
