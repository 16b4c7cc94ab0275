/*
 * Encrypts and decrypts byte payloads with 256-bit AES in GCM mode. Every call binds a fixed
 * associated-data string that is set at construction. A token is the 12-byte IV followed by the
 * ciphertext and the 16-byte tag, all encoded as base64. The create path decodes a base64 key into
 * an instance, and encrypt draws a random IV from a shared static SecureRandom and hands off to
 * encryptWithIv. decrypt splits the IV back off the token, so only a token made with the same key
 * and aad will decrypt.
 */
package app.api;

import android.util.Base64;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Formato: base64( iv(12) + ciphertext + tag(16) ) con AAD fijo.
 */
public final class AesGcmCipher {

    public static final Companion Companion = new Companion(null);

    public static AesGcmCipher create(String b64, String aad) {
        return Companion.create(b64, aad);
    }

    /**
     * Used both as the size of each generated IV and as the offset where decrypt expects the
     * ciphertext to begin.
     */
    private static final int IV_LENGTH = 12;

    private static final SecureRandom random = new SecureRandom();

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AesGcmCipher create(String b64, String aad) {
            Intrinsics.checkNotNullParameter(b64, "b64");
            Intrinsics.checkNotNullParameter(aad, "aad");
            // The key string is trimmed and decoded with flag 0, the standard alphabet, while
            // tokens use flags 11. Any decoded length other than 32 is rejected by the
            // constructor.
            byte[] key = Base64.decode(StringsKt.trim((CharSequence) b64).toString(), 0);
            Intrinsics.checkNotNullExpressionValue(key, "decode(...)");
            return new AesGcmCipher(key, aad);
        }
    }

    private final byte[] aad;
    private final SecretKeySpec key;

    public AesGcmCipher(byte[] key, String aad) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(aad, "aad");
        this.aad = aad.getBytes(Charsets.UTF_8);
        // Exactly 32 bytes selects AES-256, so 16-byte or 24-byte keys are refused here.
        if (!(key.length == 32)) {
            throw new IllegalArgumentException("La llave debe ser de 32 bytes");
        }
        this.key = new SecretKeySpec(key, "AES");
    }

    public final byte[] decrypt(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        try {
            // This check sits inside the try, so its own message ends up as the cause of the "Dato
            // cifrado inválido" wrapper.
            byte[] data = Base64.decode(StringsKt.trim((CharSequence) token).toString(), 11);
            // A token of 13 to 27 bytes passes this check but still fails in doFinal, which needs
            // room for the 16-byte tag.
            if (!(data.length > IV_LENGTH)) {
                throw new IllegalArgumentException("Dato cifrado demasiado corto");
            }
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read in place from the first 12 bytes of the decoded data, and the tag
            // length is 128 bits.
            gcm.init(Cipher.DECRYPT_MODE, this.key,
                    new GCMParameterSpec(128, data, 0, IV_LENGTH));
            // The aad has to be supplied before doFinal. If it differs from the one used at
            // encryption, tag verification fails.
            gcm.updateAAD(this.aad);
            // Worked example: a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes, so doFinal receives
            // 21 bytes from offset 12 and returns 5.
            byte[] doFinal = gcm.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            return doFinal;
        } catch (Exception e) {
            // Every failure, including bad base64, a short input and a tag mismatch, reaches
            // callers as an IllegalArgumentException.
            throw new IllegalArgumentException("Dato cifrado inválido", e);
        }
    }

    /**
     * Cifra {@code plain} con un IV aleatorio.
     */
    public final String encrypt(byte[] plain) {
        Intrinsics.checkNotNullParameter(plain, "plain");
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        return encryptWithIv(plain, iv);
    }

    /**
     * decrypt always takes the first 12 bytes as the IV, so only a 12-byte iv produces a token it
     * can read back.
     */
    public final String encryptWithIv(byte[] plain, byte[] iv) {
        try {
            Intrinsics.checkNotNullParameter(plain, "plain");
            Intrinsics.checkNotNullParameter(iv, "iv");
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.ENCRYPT_MODE, this.key, new GCMParameterSpec(128, iv));
            gcm.updateAAD(this.aad);
            byte[] encrypted = gcm.doFinal(plain);
            Intrinsics.checkNotNullExpressionValue(encrypted, "doFinal(...)");
            // The IV is placed ahead of the ciphertext and tag, which is the layout decrypt splits
            // on.
            String encodeToString = Base64.encodeToString(ArraysKt.plus(iv, encrypted), 11);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            return encodeToString;
        } catch (Throwable thrown) {
            // Checked exceptions from Cipher propagate unchanged and unwrapped, unlike in decrypt.
            throw sneakyThrow(thrown);
        }
    }

    /** Relanza {@code thrown} sin declararla en la firma. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is needed. The
        // returned RuntimeException is never produced; it only lets callers write "throw".
        throw (T) thrown;
    }
}
