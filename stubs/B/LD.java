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
    public void I(HashMap info) {
        stamper.setInfoDictionary(info);
    }

    /** The XMP metadata. */
    public void I(byte[] xmp) {
        stamper.setXmpMetadata(xmp);
    }

    /** A viewer preference. */
    public void J(int preference) {
        stamper.addViewerPreference(com.lowagie.text.pdf.PdfName.VIEWERPREFERENCES, null); // TODO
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
