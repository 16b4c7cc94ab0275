/*
 * Decrypts a Base64 string with AES in ECB mode and PKCS5 padding, using a key built from a fixed
 * string in the code. Any failure returns a text starting with "ERROR_DEC: " instead of throwing.
 */
package app.ads;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class Decryptor {
    public static String decrypt(String encryptedText) {
        try {
            String key = "AES_KEY_PLACEHOLDER";
            byte[] bytes = key.getBytes("UTF-8");
            // Arrays.copyOf pads the key bytes with zeros or truncates them to exactly 16, giving
            // an AES-128 key.
            byte[] keyBytes = Arrays.copyOf(bytes, 16);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(2, secretKeySpec);
            byte[] encryptedBytes = Base64.decode(encryptedText, 2);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            // Callers get this marker text instead of an exception, so they must check the result
            // for it.
            return "ERROR_DEC: " + e.getMessage();
        }
    }
}
