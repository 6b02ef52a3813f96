/*
 * Runs MediaLoader on a JPEG tagged through ExifTool, and on missing, empty and damaged media
 * files. The class setup fills the static bundle, licence and application instance that the loader
 * and the ExifTool path read. The first test lists the loaded tags, clears all tags with the
 * application's own ExifTool, and checks that only File: entries remain.
 */
package loader;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.license.LicenseManager;
import view.MetaCleanMain;

public class MediaLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void app() {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new LicenseManager();
        MetaCleanMain.appInstance = new MetaCleanMain();
    }

    @Test
    public void listsTheTagsAndTheDeleteAllLeavesNone() throws Exception {
        File jpg = tmp.newFile("photo.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // Cleared so that the loads below have to fill it; the deletion further down calls through
        // this field.
        MetaCleanMain.appInstance.exifTool = null;
        // A separate stay-open ExifTool writes both tags, and its output text must report one
        // updated image file.
        String written = new exiftool.ExifTool(exiftool.Feature.STAY_OPEN).writeTags(jpg, Map.of("-XMP:Author", "Ana Ruiz", "-EXIF:Artist", "Ana Ruiz"), "");
        assertTrue(written, written.contains("1 image files updated"));

        options.CleanOptions loaded = MediaLoader.load(jpg.getPath(), "jpg");
        assertFalse(loaded.hasError());
        // The XMP author appears under the XMP-pdf group and the EXIF artist under IFD0; either
        // way, the author field holds the name.
        assertEquals("Ana Ruiz", loaded.getCustomProperties().get("XMP-pdf:Author"));
        assertEquals("Ana Ruiz", loaded.getCustomProperties().get("IFD0:Artist"));
        assertEquals("Ana Ruiz", loaded.getAuthor());

        String deleted = MetaCleanMain.appInstance.exifTool.runExifTool(jpg, "-All=", false);
        assertTrue(deleted, deleted.contains("1 image files updated"));
        Map<String, String> left = MediaLoader.load(jpg.getPath(), "jpg").getCustomProperties();
        // After "-All=", no entry keeps the name, and every remaining key is a File: entry.
        assertFalse(left.toString(), left.containsValue("Ana Ruiz"));
        assertTrue(left.toString(), left.keySet().stream().allMatch(k -> k.startsWith("File:")));
        // No second file remains beside the image.
        assertArrayEquals(new String[] {"photo.jpg"}, tmp.getRoot().list());
    }

    @Test
    public void errorKeysForMissingEmptyAndDamagedFiles() throws Exception {
        assertEquals("ficheroNoExiste", MediaLoader.load(new File(tmp.getRoot(), "none.mp3").getPath(), "mp3").getError());
        assertEquals("ficheroVacio", MediaLoader.load(tmp.newFile("empty.avi").getPath(), "avi").getError());
        File damaged = tmp.newFile("damaged.mp3");
        // Sixteen counting bytes make an mp3 that exists and is not empty, so the damaged-file key
        // is the only one left.
        Files.write(damaged.toPath(), new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
        assertEquals("ficheroCorrupto", MediaLoader.load(damaged.getPath(), "mp3").getError());
    }
}
