package B;

import java.io.IOException;
import java.util.HashMap;

import com.lowagie.text.pdf.PdfReader;

/** Stand-in: thin adapter over OpenPDF's PdfReader. */
public class VB {

    final PdfReader reader;

    public VB(String path) throws IOException {
        reader = new PdfReader(path);
    }

    /** The document information dictionary. */
    public HashMap B() {
        return new HashMap(reader.getInfo());
    }

    /** Close. */
    public void L() {
        reader.close();
    }
}
