package app.ads.nativead;

/**
 * Opens the encrypted config URL. The URL is kept hidden on purpose and this build carries no key
 * for it, so decrypt always refuses; the splash then keeps the config URL it already has.
 */
public final class UrlCipher {

    public static String decrypt(String cipherText) {
        // Throws for every input, null included; no value is ever returned.
        throw new UnsupportedOperationException("The config URL is not decrypted in this build");
    }
}
