/*
 * Reads a PDF's metadata with the OpenPDF PdfReader. File checks run first, then the info
 * dictionary is read. The eight standard keys fill the named fields, and every other key becomes a
 * custom property. Viewer preferences are read from the reader and the catalog, merged into one
 * bit set, and split into the flags and levels of the CleanOptions. Reader exceptions map to
 * ficheroProtegido, formatoFicheroIncorrecto or ficheroCorrupto.
 */
package loader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.exceptions.InvalidPdfException;
import com.lowagie.text.pdf.PdfBoolean;
import com.lowagie.text.pdf.PdfDate;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import options.CleanOptions;

public final class PdfLoader {

    /**
     * The info keys that have their own fields. The list is split on ", " and used to keep these
     * keys out of the custom properties.
     */
    private static final String PREDEFINED = "Title, Subject, Author, Keywords, Producer, Creator, CreationDate, ModDate";
    /**
     * Parallel to FLAGS: the entry at each index pairs a catalog key with the PdfWriter bit it
     * sets.
     */
    private static final PdfName[] FLAG_NAMES = {PdfName.HIDETOOLBAR, PdfName.HIDEMENUBAR, PdfName.HIDEWINDOWUI,
        PdfName.CENTERWINDOW, PdfName.DISPLAYDOCTITLE};
    private static final int[] FLAGS = {PdfWriter.HideToolbar, PdfWriter.HideMenubar, PdfWriter.HideWindowUI,
        PdfWriter.CenterWindow, PdfWriter.DisplayDocTitle};

    private PdfLoader() {
    }

    /** The metadata of a PDF file, or its error key in {@link CleanOptions#getError()}. */
    public static CleanOptions load(String path) {
        CleanOptions options = new CleanOptions();
        File file = new File(path);
        if (!file.exists()) {
            options.setError("ficheroNoExiste");
        } else if (file.length() == 0) {
            options.setError("ficheroVacio");
        } else if (!file.canRead()) {
            options.setError("PermisosLectura");
        } else {
            try {
                PdfReader reader = new PdfReader(path);
                Map<String, String> info = reader.getInfo();
                options.setTitle(info.get("Title"));
                options.setSubject(info.get("Subject"));
                options.setAuthor(info.get("Author"));
                options.setKeywords(info.get("Keywords"));
                options.setProducer(info.get("Producer"));
                options.setCreator(info.get("Creator"));
                options.setCreationDate(toText(info.get("CreationDate")));
                options.setModificationDate(toText(info.get("ModDate")));
                // Holds all info keys except the eight in PREDEFINED.
                Map<String, String> custom = new HashMap<>();
                for (Map.Entry<String, String> entry : info.entrySet()) {
                    if (!java.util.Arrays.asList(PREDEFINED.split(", ")).contains(entry.getKey())) {
                        custom.put(entry.getKey(), entry.getValue());
                    }
                }
                options.setCustomProperties(custom);
                setViewerPreferences(options, viewerPreferences(reader));
                reader.close();
            } catch (BadPasswordException ex) {
                options.setError("ficheroProtegido");
            } catch (InvalidPdfException ex) {
                // An invalid header means the file is not a PDF at all; other InvalidPdfException
                // messages are treated as corruption.
                options.setError(ex.getMessage() != null && ex.getMessage().contains("header") ? "formatoFicheroIncorrecto" : "ficheroCorrupto");
            } catch (Exception ex) {
                options.setError("ficheroCorrupto");
            }
        }
        return options;
    }

    /** A PDF date ("D:...") as the fields show it, or null when there is none. */
    private static String toText(String pdfDate) {
        // A missing date gives null; otherwise the "D:..." string is decoded and formatted like
        // the other date fields.
        Calendar calendar = pdfDate == null ? null : PdfDate.decode(pdfDate);
        return calendar == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /** The viewer preferences, as PdfWriter's constants (page layout, page mode and the window flags). */
    private static int viewerPreferences(PdfReader reader) {
        // The reader's simple preferences are the starting point, and window flags set to true in
        // the catalog are ORed in. For example, /HideToolbar true adds PdfWriter.HideToolbar.
        int preferences = reader.getSimpleViewerPreferences();
        PdfDictionary dictionary = reader.getCatalog().getAsDict(PdfName.VIEWERPREFERENCES);
        // With no ViewerPreferences dictionary in the catalog, the loop does not run and the
        // simple preferences are returned unchanged.
        for (int i = 0; dictionary != null && i < FLAGS.length; i++) {
            PdfBoolean value = dictionary.getAsBoolean(FLAG_NAMES[i]);
            if (value != null && value.booleanValue()) {
                preferences |= FLAGS[i];
            }
        }
        return preferences;
    }

    /** The viewer preferences in the flags and levels PdfMetaCleaner writes back. */
    private static void setViewerPreferences(CleanOptions options, int preferences) {
        // Each window flag becomes 1 when its bit is set and 0 otherwise.
        options.setHideToolbarFlag((preferences & PdfWriter.HideToolbar) != 0 ? 1 : 0);
        options.setHideMenubarFlag((preferences & PdfWriter.HideMenubar) != 0 ? 1 : 0);
        options.setHideWindowUIFlag((preferences & PdfWriter.HideWindowUI) != 0 ? 1 : 0);
        options.setCenterWindowFlag((preferences & PdfWriter.CenterWindow) != 0 ? 1 : 0);
        options.setDisplayDocTitleFlag((preferences & PdfWriter.DisplayDocTitle) != 0 ? 1 : 0);
        // The level is the bit's offset from PageLayoutSinglePage or PageModeUseNone; for example,
        // the bit PageLayoutSinglePage << 2 gives layout 2. If several bits are set, the highest
        // level wins, and with none set the level is never set here.
        for (int level = 0; level < 6; level++) {
            if ((preferences & (PdfWriter.PageLayoutSinglePage << level)) != 0) {
                options.setPageLayout(level);
            }
            if ((preferences & (PdfWriter.PageModeUseNone << level)) != 0) {
                options.setPageMode(level);
            }
        }
    }
}
