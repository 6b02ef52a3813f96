/*
 * Cleans an RTF that has an info group and a user-properties group, passing empty CleanOptions,
 * and compares the output text exactly. The title, author and user properties are removed, while
 * \vern1 and the body stay.
 */
package metadata.cleaner;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import options.CleanOptions;

public class RtfMetaCleanerTest {

    @Test
    public void cleanRtfRemovesTheInfoGroupAndUserProperties() throws Exception {
        File rtf = File.createTempFile("clean", ".rtf");
        // Written as ISO-8859-1, so é is a single raw 8-bit byte in the body.
        Files.write(rtf.toPath(), ("{\\rtf1\\ansi{\\info{\\title Plan}{\\author Ann}{\\vern1}}"
                + "{\\*\\userprops {\\propname Client}\\proptype30{\\staticval ACME}}Hello \u00e9}").getBytes("ISO-8859-1"));
        File out = new File(rtf.getPath() + ".out");

        assertEquals("correcto", RtfMetaCleaner.cleanRtf(rtf.getPath(), out.getPath(), new CleanOptions(), false));
        // the body's bytes stay as they were, an 8-bit one too
        assertEquals("{\\rtf1\\ansi{\\info{\\vern1}}Hello \u00e9}", new String(Files.readAllBytes(out.toPath()), "ISO-8859-1"));
    }
}
