/*
 * Builds MP3 and AVI files byte by byte with concat, pad and chunk, then runs the cleaners. Each
 * result is compared with the exact bytes that should remain. The MP3 case wraps the audio in tag
 * blocks at both ends. The AVI case puts metadata chunks between the header list and the movie
 * list, and expects a RIFF file holding just those two lists with its size rewritten.
 */
package metadata.cleaner;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.license.LicenseManager;
import view.MetaCleanMain;

public class MediaCleanersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    /**
     * Copies the text's bytes into an array of exactly length bytes, filling the rest with zeros
     * or cutting the text short.
     */
    static byte[] pad(String text, int length) {
        return Arrays.copyOf(text.getBytes(), length);
    }

    @Test
    public void mp3LosesItsId3TagsAndKeepsTheAudio() throws Exception {
        // 600 bytes of 0x55 that open with 0xFF 0xFB, as an MPEG audio frame header does. The
        // output must equal this array exactly.
        byte[] audio = new byte[600];
        Arrays.fill(audio, (byte) 0x55);
        audio[0] = (byte) 0xFF;
        audio[1] = (byte) 0xFB;
        // One text frame: after the id comes a size of 7, then two zero flag bytes. The 7 covers
        // one zero encoding byte plus the 6 bytes of the text, which makes frame.length 17.
        byte[] frame = concat("TIT2".getBytes(), new byte[] {0, 0, 0, 7, 0, 0, 0}, "Secret".getBytes());
        // The header and the footer both carry frame.length as their last size byte. Since 17 is
        // below 128, the size reads the same as a syncsafe integer. The footer starts with 3DI and
        // must be removed together with the header.
        byte[] id3v2 = concat("ID3".getBytes(), new byte[] {4, 0, 0x10, 0, 0, 0, (byte) frame.length}, frame,
                "3DI".getBytes(), new byte[] {4, 0, 0x10, 0, 0, 0, (byte) frame.length});
        File in = tmp.newFile("song.mp3");
        // After the audio come a 227-byte block opened by TAG+ and a 128-byte block opened by TAG,
        // and both must go.
        Files.write(in.toPath(), concat(id3v2, audio, pad("TAG+Secret", 227), pad("TAGSecret", 128)));
        File out = new File(tmp.getRoot(), "clean.mp3");

        assertEquals("correcto", Mp3MetaCleaner.clean(in.getPath(), out.getPath(), false));
        assertArrayEquals(audio, Files.readAllBytes(out.toPath()));
        assertEquals("ficheroNoExiste", Mp3MetaCleaner.clean(new File(tmp.getRoot(), "none.mp3").getPath(), out.getPath(), false));
    }

    /**
     * A RIFF chunk: the four-character id, the data length as little-endian, then the data. Every
     * data length in this test is even, so no pad byte is needed.
     */
    static byte[] chunk(String id, byte[] data) {
        return concat(id.getBytes(), ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length).array(), data);
    }

    @Test
    public void aviLosesItsInfoAndXmlChunksAndKeepsTheStreams() throws Exception {
        MetaCleanMain.activationConfig = new LicenseManager();
        byte[] hdrl = chunk("LIST", concat("hdrl".getBytes(), chunk("avih", new byte[56])));
        byte[] movi = chunk("LIST", concat("movi".getBytes(), chunk("00dc", "FRAME-DATA".getBytes())));
        // An INFO list, an iXML chunk and a _PMX chunk, all of which must be removed.
        byte[] meta = concat(chunk("LIST", concat("INFO".getBytes(), chunk("IART", pad("Ana", 4)))),
                chunk("iXML", pad("<x/>", 4)), chunk("_PMX", pad("<xmp/>", 6)));
        File in = tmp.newFile("clip.avi");
        Files.write(in.toPath(), chunk("RIFF", concat("AVI ".getBytes(), hdrl, meta, movi)));
        byte[] clean = chunk("RIFF", concat("AVI ".getBytes(), hdrl, movi));
        File out = new File(tmp.getRoot(), "copy.avi");

        assertEquals("correcto", AviMetaCleaner.cleanAvi(in.getPath(), out.getPath(), false));
        assertArrayEquals(clean, Files.readAllBytes(out.toPath()));
        // With overwrite set, the input file itself is rewritten and ends up with the same bytes
        // as the copy.
        assertEquals("correcto", AviMetaCleaner.cleanAvi(in.getPath(), in.getName(), true));
        assertArrayEquals(clean, Files.readAllBytes(in.toPath()));
    }
}
