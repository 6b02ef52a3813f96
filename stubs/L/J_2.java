package L;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import com.lowagie.text.xml.xmp.XmpWriter;

/** Stand-in: an XMP writer (OpenPDF's XmpWriter) over an output stream and an info map. */
public class J_2 extends XmpWriter {

    public J_2(OutputStream os, Map info) throws IOException {
        super(os, info);
    }

    /** Close. */
    public void I() throws IOException {
        close();
    }
}
