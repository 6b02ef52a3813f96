package app.license;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Descifra identificadores de equipo: AES (ECB, PKCS5) con la clave SHA-256 del texto de clave dado,
 * sobre el texto en Base64. Devuelve null si el texto no es un cifrado de esa clave.
 */
class KeyCipher {

    private final String key;

    KeyCipher(String key) {
        this.key = key;
    }

    final String decrypt(String text) {
        try {
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            return null;
        }
    }
}
