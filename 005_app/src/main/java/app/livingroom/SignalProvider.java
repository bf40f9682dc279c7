/*
 * Single-method contract for producing one signal on demand. Implementations may fail with package
 * lookup, encoding, hashing or certificate errors.
 */
package app.livingroom;

import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface SignalProvider {
    Signal2 collect() throws PackageManager.NameNotFoundException, UnsupportedEncodingException, NoSuchAlgorithmException, CertificateException;
}
