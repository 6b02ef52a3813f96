package B;

import java.util.Calendar;

import com.lowagie.text.pdf.PdfDate;

/** Stand-in: a PDF date (OpenPDF's PdfDate) from a Calendar. */
public class OZ extends PdfDate {

    public OZ(Calendar calendar) {
        super(calendar);
    }
}
