/*
 * Opens the metadata dialog and the picture preview against one shared main window. Its selected
 * file is a 1280×320 JPEG given an author tag through exiftool. find walks the component tree
 * depth first and returns the first component of the requested type. It passes over JLabels
 * without an icon, so a lookup for JLabel finds the picture.
 */
package view;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class MediaWindowsTest {

    @BeforeClass
    public static void app() throws Exception {
        MetaCleanMain.bundle = ResourceBundle.getBundle("view/Bundle");
        MetaCleanMain.activationConfig = new app.license.LicenseManager();
        MetaCleanMain.appInstance = new MetaCleanMain();
        File jpg = File.createTempFile("wide", ".jpg");
        jpg.deleteOnExit();
        // The 4:1 shape lets the test check the preview scale: 1280×320 is expected to show at
        // 640×160.
        ImageIO.write(new BufferedImage(1280, 320, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // An empty output folder makes the tag be written over the original file.
        new exiftool.ExifTool(exiftool.Feature.STAY_OPEN).writeTags(jpg, Map.of("-Author", "Ana Ruiz"), "");
        MetaCleanMain.appInstance.selectedFilePath = jpg.getPath();
    }

    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (!(child instanceof JLabel) || ((JLabel) child).getIcon() != null)) {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void metadataDialogListsTheTagsOfTheLoadedFileWhenShown() throws Exception {
        MetadataDialog dialog = new MetadataDialog(MetaCleanMain.appInstance, false);
        SwingUtilities.invokeAndWait(() -> dialog.setVisible(true));
        JList<?> list = find(dialog.getContentPane(), JList.class);
        // The list is filled after the dialog is shown, so this waits up to 50 × 100 ms = 5 s for
        // its first entry.
        for (int i = 0; i < 50 && list.getModel().getSize() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(list.getModel()), list.getModel().toString().contains("XMP-pdf:Author: Ana Ruiz"));
        dialog.dispose();
    }

    @Test
    public void previewFitsThePictureAndEnterClosesIt() throws Exception {
        CoverPanelActions preview = new CoverPanelActions(MetaCleanMain.appInstance, false);
        SwingUtilities.invokeAndWait(() -> preview.setVisible(true));
        JLabel picture = find(preview.getContentPane(), JLabel.class);
        assertEquals(640, picture.getIcon().getIconWidth());
        assertEquals(160, picture.getIcon().getIconHeight());
        // The Enter key press is sent on the event thread, after which the dialog must be
        // disposed.
        SwingUtilities.invokeAndWait(() -> picture.dispatchEvent(new KeyEvent(picture, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
        assertFalse(preview.isDisplayable());
    }
}
