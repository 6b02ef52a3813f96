/*
 * Starts the whole program, waits for its window, then writes a PDF with a title and an author
 * into the temp folder. MetadataTask runs once with "load", which must fill the PDF fields. It
 * runs again with "save" after the title field is edited, which must write the new title into the
 * original file while the author stays.
 */
package view;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/** A PDF loaded into the PDF tab through MetadataTask, its title edited and saved in place. */
public class MetaCleanMainPdfTest {

    @Test
    public void loadShowsTheTitleAndSaveWritesTheEditedOne() throws Exception {
        MetaCleanMain.main(new String[0]);
        // Polls up to 200 × 100 ms = 20 s for the window to be built and shown.
        for (int i = 0; i < 200 && (MetaCleanMain.appInstance == null || !MetaCleanMain.appInstance.isShowing()); i++) {
            Thread.sleep(100);
        }
        MetaCleanMain main = MetaCleanMain.appInstance;
        File pdf = new File(System.getProperty("java.io.tmpdir"), "main-window.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.addTitle("Old title");
        document.addAuthor("Old author");
        document.open();
        document.add(new Paragraph("text"));
        document.close();
        // The path in the work folder that both tasks are given as the copy of the PDF.
        String copy = MetaCleanMain.TEMP_ZIP_PATH + File.separator + pdf.getName();

        run(new MetadataTask(main, "pdf", "load", pdf.getPath(), copy, MetaCleanMain.fileList));
        assertEquals("Old title", main.pdfFields[0].getText());
        assertEquals("Old author", main.pdfFields[2].getText());

        main.pdfFields[0].setText("New title");
        run(new MetadataTask(main, "pdf", "save", pdf.getPath(), copy, main.pdfSaveButton));
        PdfReader reader = new PdfReader(pdf.getPath());
        assertEquals("New title", reader.getInfo().get("Title"));
        assertEquals("Old author", reader.getInfo().get("Author"));
        reader.close();
    }

    /**
     * The task runs as its own thread and the join is bounded at 30 s, so a stuck task leads to
     * failed assertions instead of a hang.
     */
    private static void run(MetadataTask task) throws InterruptedException {
        task.start();
        task.join(30000);
    }
}
