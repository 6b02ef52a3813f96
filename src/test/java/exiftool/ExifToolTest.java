/*
 * Builds tiny JPEGs tagged through one stay-open ExifTool and checks search. A "Tag=text" query
 * matches only that tag, a bare word matches any tag's text, and both ignore case. The boolean
 * argument decides whether subfolders are searched.
 */
package exiftool;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExifToolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    final ExifTool exiftool = new ExifTool(Feature.STAY_OPEN);

    /**
     * Writes a blank 8x8 JPEG with ImageIO, then adds one tag; the tag name is passed with its
     * leading dash.
     */
    File jpeg(File dir, String name, String tag, String value) throws Exception {
        File f = new File(dir, name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        exiftool.writeTags(f, Map.of(tag, value), "");
        return f;
    }

    @Test
    public void searchFindsFilesByTagOrByAnyTagText() throws Exception {
        File byAuthor = jpeg(tmp.getRoot(), "a.jpg", "-Author", "José Smith/Jr");
        jpeg(tmp.getRoot(), "b.jpg", "-Author", "Ann Brown");
        File byTitle = jpeg(tmp.newFolder("sub"), "c.jpg", "-XMP:Title", "Smith's holiday");

        // A lower-case, accented prefix of a.jpg's author, ending in its slash, still matches that
        // file alone.
        assertEquals(Collections.singletonList(byAuthor.getPath()), Collections.list(exiftool.search(tmp.getRoot(), "Author=josé smith/", true).elements()));
        // With subfolders included, a.jpg's author and c.jpg's title both hold the word, so 2
        // files are found.
        assertEquals(2, exiftool.search(tmp.getRoot(), "SMITH", true).size());
        // Without subfolders only a.jpg is found, because c.jpg sits in sub.
        assertEquals(Collections.singletonList(byAuthor.getPath()), Collections.list(exiftool.search(tmp.getRoot(), "smith", false).elements()));
        // The word appears in b.jpg's author, but no title holds it, so nothing is found.
        assertTrue(exiftool.search(tmp.getRoot(), "Title=brown", true).isEmpty());
        assertTrue(byTitle.exists());
    }
}
