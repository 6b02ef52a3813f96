package B;

import java.io.IOException;
import java.util.HashMap;

import com.lowagie.text.pdf.PdfBoolean;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/** Stand-in: thin adapter over OpenPDF's PdfReader. */
public class VB {

    private static final PdfName[] FLAG_NAMES = {PdfName.HIDETOOLBAR, PdfName.HIDEMENUBAR, PdfName.HIDEWINDOWUI,
        PdfName.CENTERWINDOW, PdfName.DISPLAYDOCTITLE};
    private static final int[] FLAGS = {PdfWriter.HideToolbar, PdfWriter.HideMenubar, PdfWriter.HideWindowUI,
        PdfWriter.CenterWindow, PdfWriter.DisplayDocTitle};

    final PdfReader reader;

    public VB(String path) throws IOException {
        reader = new PdfReader(path);
        // As the original library: a file opened without its owner password is not stamped (PdfMetaCleaner's ExifTool branch)
        reader.setModificationAllowedWithoutOwnerPassword(false);
    }

    /** The document information dictionary. */
    public HashMap<String, String> B() {
        return new HashMap<>(reader.getInfo());
    }

    /** The viewer preferences, as PdfWriter's constants (page layout, page mode and the window flags). */
    public int J() {
        int preferences = reader.getSimpleViewerPreferences();
        PdfDictionary dictionary = reader.getCatalog().getAsDict(PdfName.VIEWERPREFERENCES);
        for (int i = 0; dictionary != null && i < FLAGS.length; i++) {
            PdfBoolean value = dictionary.getAsBoolean(FLAG_NAMES[i]);
            if (value != null && value.booleanValue()) {
                preferences |= FLAGS[i];
            }
        }
        return preferences;
    }

    /** Close. */
    public void L() {
        reader.close();
    }
}
