/*
 * Checks the file searches and the type filter of the main file list. The static parts of
 * MetaCleanMain they use (appInstance, a fresh fileList and a toolbar) are built once by
 * startProgram on the event thread. Helpers write a temporary tree, set the list or read it back
 * by file name, and run the extension search on the calling thread before flushing the event
 * queue. Every test starts with filter entry 0, because the filter lives on the shared toolbar and
 * would otherwise carry over from the test before.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/** Finding files by extension and by metadata, and the type filter of the list. Needs DISPLAY. */
public class FindFilesTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        MetaCleanMain.bundle = java.util.ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new app.license.LicenseManager();
        // The windows and the toolbar are created on the event thread, as Swing components should
        // be.
        SwingUtilities.invokeAndWait(() -> {
            MetaCleanMain.loadingFrame = new PdfLoadingFrame();
            MetaCleanMain.appInstance = new MetaCleanMain();
            MetaCleanMain.fileList = new JList(new DefaultListModel());
            MetaCleanMain.toolbar = new ToolbarPanel();
        });
    }

    @Before
    public void showAllTypes() throws Exception {
        chooseType(0);
    }

    /**
     * Each name may hold a folder part, so parents are made first; each file holds its own name as
     * bytes. "sub/f.pdf" lands in sub, and "dir.pdf/z.txt" makes a folder called dir.pdf.
     */
    private static File tree(String... names) throws Exception {
        File root = Files.createTempDirectory(new File(System.getProperty("java.io.tmpdir")).toPath(), "tree").toFile();
        for (String name : names) {
            File f = new File(root, name);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), name.getBytes());
        }
        return root;
    }

    /**
     * Only the names go into a sorted set, so paths are ignored and equal names from two folders
     * count once.
     */
    private static Set<String> listNames() {
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < MetaCleanMain.fileList.getModel().getSize(); i++)
            names.add(new File(MetaCleanMain.fileList.getModel().getElementAt(i).toString()).getName());
        return names;
    }

    /**
     * With no names given, the list is simply emptied.
     */
    private static void setList(File root, String... names) {
        DefaultListModel<String> model = new DefaultListModel<>();
        for (String name : names)
            model.addElement(new File(root, name).getPath());
        MetaCleanMain.fileList.setModel(model);
    }

    private static Set<String> findByExtension(File root, boolean recursive) throws Exception {
        FindFilesDialog dialog = new FindFilesDialog(MetaCleanMain.appInstance, false);
        FindFilesDialog.getRecursiveCheckBox(dialog).setSelected(recursive);
        // run is called instead of start, so the search ends on this thread before the list is
        // read; the filter "pdf|docx" names the two extensions.
        new FileSearchThread2(dialog, root.getPath(), "pdf|docx").run();
        flushEvents();
        return listNames();
    }

    /** Lets the window events queued so far (the dialog's closing) run. */
    private static void flushEvents() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static void chooseType(int index) throws Exception {
        SwingUtilities.invokeAndWait(() -> MetaCleanMain.toolbar.filterCombo.setSelectedIndex(index));
    }

    @Test
    public void extensionSearchFindsPdfAndDocxOnlyRecursiveOrNot() throws Exception {
        // The expectations: the match ignores case (b.DOCX), looks only at the last extension
        // (e.pdf.txt is out), skips the folder dir.pdf, and goes into sub only when recursive.
        File root = tree("a.pdf", "b.DOCX", "c.doc", "d.txt", "e.pdf.txt", "sub/f.pdf", "sub/g.docx", "sub/h.odt", "dir.pdf/z.txt");
        // Emptying the list before each search shows what that search alone added.
        setList(root);
        assertEquals(Set.of("a.pdf", "b.DOCX"), findByExtension(root, false));
        setList(root);
        assertEquals(Set.of("a.pdf", "b.DOCX", "f.pdf", "g.docx"), findByExtension(root, true));
    }

    /**
     * The time limit stops the test if the metadata search does not end.
     */
    @Test(timeout = 20000)
    public void metadataSearchFindsTheFileWhoseAuthorMatches() throws Exception {
        File root = tree();
        for (String author : new String[]{"Alice", "Bob"}) {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(new File(root, author + ".pdf")));
            document.addAuthor(author);
            document.open();
            document.add(new Paragraph(author));
            document.close();
        }
        // old.pdf is in the list beforehand but missing from the expected set, so the metadata
        // search replaces the list rather than adding to it.
        setList(root, "old.pdf");
        MainActions dialog = new MainActions(MetaCleanMain.appInstance, false);
        // "Author=Alice" limits the match to the Author tag, so Bob.pdf is left out.
        new FileSearchThread(dialog, root.getPath(), "Author=Alice", false).run();
        assertEquals(Set.of("Alice.pdf"), listNames());
    }

    @Test
    public void typeFilterShowsOnlyPdfsAndAllAgainWithTodos() throws Exception {
        File root = tree("x.docx", "sub/y.pdf");
        setList(root, "a.pdf", "B.PDF", "c.docx", "d.odt", "e.mp3", "f.rtf");
        // Entry 1 shows only PDFs, matching the extension in any case.
        chooseType(1);
        assertEquals(Set.of("a.pdf", "B.PDF"), listNames());
        // found while the filter shows PDFs; one taken out of the list
        findByExtension(root, true);
        SwingUtilities.invokeAndWait(() -> {
            MetaCleanMain.fileList.setSelectedIndex(0);
            ToolbarPanel.onRemoveSelected(MetaCleanMain.toolbar, null);
        });
        chooseType(0);
        // Back on entry 0, the list holds the files found while filtered, including x.docx that
        // the PDF filter hid, and no longer a.pdf.
        assertEquals(Set.of("B.PDF", "c.docx", "d.odt", "e.mp3", "f.rtf", "x.docx", "y.pdf"), listNames());
        // Entry 5 keeps only the audio file.
        chooseType(5);
        assertEquals(Set.of("e.mp3"), listNames());
    }

    @Test
    public void usedUpTrialKeepsSaveAndCleanOff() throws Exception {
        // The flag is reset in finally before the assertion, so a failure cannot leave the shared
        // licence manager used up.
        MetaCleanMain.activationConfig.setLimitExceeded(true);
        ToolbarPanel[] toolbar = new ToolbarPanel[1];
        try {
            SwingUtilities.invokeAndWait(() -> (toolbar[0] = new ToolbarPanel()).applyLicence());
        } finally {
            MetaCleanMain.activationConfig.setLimitExceeded(false);
        }
        assertFalse(toolbar[0].saveButton.isEnabled() || toolbar[0].cleanButton.isEnabled());
    }
}
