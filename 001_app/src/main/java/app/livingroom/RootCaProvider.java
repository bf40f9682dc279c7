/*
 * Lists the AndroidCAStore key store and returns the DER bytes of every certificate whose alias
 * starts with a given prefix. The two public methods choose the system set or the user-installed
 * set by that prefix.
 */
package app.livingroom;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Reads the device's trusted root certificates, in DER form, for the native TLS stacks.
 */
public final class RootCaProvider {
    private static final String SYSTEM_PREFIX = "system:";
    private static final String USER_PREFIX = "user:";

    private static byte[][] certificates(String prefix) {
        List<byte[]> encoded = new ArrayList<>();
        try {
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            // The store is loaded with no stream and no password before its aliases are listed.
            store.load(null, null);
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.startsWith(prefix)) {
                    Certificate certificate = store.getCertificate(alias);
                    if (certificate != null) {
                        encoded.add(certificate.getEncoded());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, from getting the store to encoding a single certificate, yields an
            // empty array and drops the certificates already collected.
            return new byte[0][];
        }
        return encoded.toArray(new byte[0][]);
    }

    public byte[][] getSystemRootCAs() {
        return certificates(SYSTEM_PREFIX);
    }

    public byte[][] getUserInstalledCertificates() {
        return certificates(USER_PREFIX);
    }
}
