package loader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.exceptions.InvalidPdfException;
import com.lowagie.text.pdf.PdfDate;

import B.VB;
import options.CleanOptions;

public final class PdfLoader {

    private static final String PREDEFINED = "Title, Subject, Author, Keywords, Producer, Creator, CreationDate, ModDate";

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
                VB reader = new VB(path);
                HashMap<String, String> info = reader.B();
                options.setTitle(info.get("Title"));
                options.setSubject(info.get("Subject"));
                options.setAuthor(info.get("Author"));
                options.setKeywords(info.get("Keywords"));
                options.setProducer(info.get("Producer"));
                options.setCreator(info.get("Creator"));
                options.setCreationDate(toText(info.get("CreationDate")));
                options.setModificationDate(toText(info.get("ModDate")));
                Map<String, String> custom = new HashMap<>();
                for (Map.Entry<String, String> entry : info.entrySet()) {
                    if (!java.util.Arrays.asList(PREDEFINED.split(", ")).contains(entry.getKey())) {
                        custom.put(entry.getKey(), entry.getValue());
                    }
                }
                options.setCustomProperties(custom);
                setViewerPreferences(options, reader.J());
                reader.L();
            } catch (BadPasswordException ex) {
                options.setError("ficheroProtegido");
            } catch (InvalidPdfException ex) {
                options.setError(ex.getMessage() != null && ex.getMessage().contains("header") ? "formatoFicheroIncorrecto" : "ficheroCorrupto");
            } catch (Exception ex) {
                options.setError("ficheroCorrupto");
            }
        }
        return options;
    }

    /** A PDF date ("D:...") as the fields show it, or null when there is none. */
    private static String toText(String pdfDate) {
        Calendar calendar = pdfDate == null ? null : PdfDate.decode(pdfDate);
        return calendar == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /** The viewer preferences in the flags and levels PdfMetaCleaner writes back. */
    private static void setViewerPreferences(CleanOptions options, int preferences) {
        options.setPermissionBit12Flag((preferences & 4096) != 0 ? 1 : 0);
        options.setPermissionBit13Flag((preferences & 8192) != 0 ? 1 : 0);
        options.setPermissionBit14Flag((preferences & 16384) != 0 ? 1 : 0);
        options.setPermissionBit16Flag((preferences & 65536) != 0 ? 1 : 0);
        options.setPermissionBit17Flag((preferences & 131072) != 0 ? 1 : 0);
        for (int level = 0; level < 6; level++) {
            if ((preferences & (1 << level)) != 0) {
                options.setLowPermissionLevel(level);
            }
            if ((preferences & (64 << level)) != 0) {
                options.setHighPermissionLevel(level);
            }
        }
    }
}
