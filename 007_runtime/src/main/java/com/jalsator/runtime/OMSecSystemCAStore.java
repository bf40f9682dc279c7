/*
 * Passes each user-installed certificate in the Android CA store to native code, one DER encoding
 * per call, and tells the caller whether the store could be read. Aliases starting with "system:"
 * are skipped, while other aliases lacking "user:" are still sent after a warning.
 */
package com.jalsator.runtime;

import android.util.Log;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class OMSecSystemCAStore {
    private static final String PREFIX_USER = "user:";
    private static final String PREFIX_SYSTEM = "system:";

    private static final boolean isUser(String alias) {
        return alias.startsWith(PREFIX_USER);
    }

    private static final boolean isSystem(String alias) {
        return alias.startsWith(PREFIX_SYSTEM);
    }

    /**
     * nativeCtx goes back unchanged with each certificate. The result is false when the store
     * cannot be obtained, loaded or enumerated, and true after the loop even if some certificates
     * failed.
     */
    public static boolean iterateUserCerts(long nativeCtx) {
        KeyStore ks;
        try {
            ks = KeyStore.getInstance("AndroidCAStore");
            if (ks == null) {
                return false;
            }
        } catch (Exception e)  {
            return false;
        }

        try {
            // A KeyStore must be loaded before aliases() works, and this store takes a null
            // parameter.
            ks.load(null);
            Enumeration<String> aliases = ks.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (isSystem(alias)) {
                    continue;
                }
                if (!isUser(alias)) {
                    Log.w("jalsator", "loading certs with unknown alias: " + alias);
                }
                X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
                // A failure for one certificate, such as a null entry or an encoding error, is
                // logged and the loop goes on.
                try {
                    nativeReturnCertificate(nativeCtx, cert.getEncoded());
                } catch (Exception ee) {
                    Log.w("jalsator", "Error for cert " + alias + " " + ee.toString());
                }
            }
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    public static native void nativeReturnCertificate(long nativeCtx, byte[] ba);
};
