/*
 * Checks ListRefresher.checkFreeSpace, which compares the total size of a document file or folder
 * with the usable space of the work folder. It returns a status along with both sizes formatted
 * for display.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FreeSpaceCheckTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void documentsLargerThanTheFreeSpaceOfTheWorkVolumeAreAnError() throws Exception {
        File work = tmp.newFolder("work");
        File docs = tmp.newFolder("docs");
        // One GiB more than the work volume's usable space.
        long size = work.getUsableSpace() + (1L << 30);
        // A sparse file: its length passes the free space of the volume without taking it
        try (RandomAccessFile big = new RandomAccessFile(new File(docs, "big.pdf"), "rw")) {
            big.setLength(size);
        }
        FileUtils.writeStringToFile(new File(docs, "small.rtf"), "{\\rtf1}", "UTF-8");

        // A whole folder is measured by adding up the sizes of its files.
        FreeSpaceResult folder = ListRefresher.checkFreeSpace(docs.getPath(), work.getPath());
        assertEquals("error", folder.getStatus());
        // The folder total is the sparse file plus the 7 bytes of {\rtf1}.
        assertEquals(FileUtils.byteCountToDisplaySize(size + 7), folder.getTotalSpace());
        assertEquals(FileUtils.byteCountToDisplaySize(work.getUsableSpace()), folder.getFreeSpace());
        // The large file alone is also too big.
        assertEquals("error", ListRefresher.checkFreeSpace(new File(docs, "big.pdf").getPath(), work.getPath()).getStatus());

        // The small file alone fits, and its size is shown as "7 bytes".
        FreeSpaceResult small = ListRefresher.checkFreeSpace(new File(docs, "small.rtf").getPath(), work.getPath());
        assertEquals("correcto", small.getStatus());
        assertEquals("7 bytes", small.getTotalSpace());
    }
}
