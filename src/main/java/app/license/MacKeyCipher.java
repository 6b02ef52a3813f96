package app.license;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Descifra codigos de activacion: AES-GCM con la clave SHA-256 del texto de clave dado, sobre el texto en
 * Base64 (12 bytes de IV y despues el cifrado con su etiqueta). La etiqueta (el MAC) solo cuadra con un texto
 * cifrado con esa clave: para cualquier otro texto devuelve null.
 */
class MacKeyCipher {

    private final String key;

    MacKeyCipher(String key) {
        this.key = key;
    }

    final String decrypt(String text) {
        try {
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] data = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            return null;
        }
    }
}
