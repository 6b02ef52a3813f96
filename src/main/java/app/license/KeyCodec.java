package app.license;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;

/**
 * Codificacion reversible de los codigos de licencia: Base64 (alfabeto URL, sin relleno) del texto
 * seguido de ':' y su CRC32 en hexadecimal. decode devuelve null si el texto no es uno de sus codigos.
 */
final class KeyCodec {

    private KeyCodec() {
    }

    static String encode(String text) {
        String data = text + ":" + checksum(text);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String code) {
        try {
            String data = new String(Base64.getUrlDecoder().decode(code), StandardCharsets.UTF_8);
            int separator = data.lastIndexOf(':');
            if (separator >= 0 && data.substring(separator + 1).equals(checksum(data.substring(0, separator)))) {
                return data.substring(0, separator);
            }
        } catch (IllegalArgumentException ex) {
            // no es Base64: no es uno de nuestros codigos
        }
        return null;
    }

    private static String checksum(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return Long.toHexString(crc.getValue());
    }
}
