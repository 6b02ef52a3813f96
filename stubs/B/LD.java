package B;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfStamper;

/** Stand-in: thin adapter over OpenPDF's PdfStamper. */
public class LD {

    final PdfStamper stamper;

    public LD(VB reader, OutputStream os) throws DocumentException, IOException {
        stamper = new PdfStamper(reader.reader, os);
    }

    /** The information dictionary. */
    public void I(HashMap<String, String> info) {
        stamper.setInfoDictionary(info);
    }

    /** The XMP metadata. */
    public void I(byte[] xmp) {
        stamper.setXmpMetadata(xmp);
    }

    /** A viewer preference (a PdfWriter constant); the calls add up. */
    public void J(int preference) {
        stamper.setViewerPreferences(preference);
    }

    /** Full compression. */
    public void C() throws DocumentException {
        stamper.setFullCompression();
    }

    /** Close. */
    public void Z() throws DocumentException, IOException {
        stamper.close();
    }
}
