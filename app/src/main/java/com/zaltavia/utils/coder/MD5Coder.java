/*
 * Hashes the UTF-8 bytes of text with MD5 or SHA-256 and renders the digest as two lower-case hex
 * digits per byte, so MD5 yields 32 characters and SHA-256 yields 64.
 */
package com.zaltavia.utils.coder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Lower-case hex digests of UTF-8 text. */
public final class MD5Coder {
    private MD5Coder() {
    }

    public static String encode(String text) {
        return hex("MD5", text);
    }

    public static String getSHA256StrJava(String text) {
        return hex("SHA-256", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x prints a signed byte as its unsigned value, so -1 becomes ff.
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
