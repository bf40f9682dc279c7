/*
 * Turns one package signature into two hashes of its X.509 certificate, then compares and
 * serializes those hashes for a keyed signal. Both hashes come from the same parsed certificate
 * and differ only in the Integer selector passed to SignalUtils.hash.
 */
package app.livingroom;

import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureInfo implements SignalValue
{
    private final String primaryHash;
    private final String secondaryHash;

    public SignatureInfo(Signature signature) throws NoSuchAlgorithmException, CertificateException 
    {
        this.primaryHash = hashCertificate(signature, VisibilityState2.ALTERNATE);
        this.secondaryHash = hashCertificate(signature, VisibilityState2.STANDARD);
    }

    private static String hashCertificate(Signature signature, Integer num) throws NoSuchAlgorithmException, CertificateException {
        ByteArrayInputStream sigStream = new ByteArrayInputStream(signature.toByteArray());
        // Parsing and re-encoding means the hash covers the certificate's DER encoding; bytes that
        // aren't a valid X.509 certificate throw CertificateException out of the constructor.
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(sigStream);
        return SignalUtils.hash(x509.getEncoded(), num);
    }

    @Override 
    public final boolean matches(Object other) 
    {
        SignatureInfo sigInfo = (SignatureInfo) other;
        String str = this.primaryHash;
        // Both hashes must be non-null and equal; a null on this side means no match.
        return str != null && str.equals(sigInfo.primaryHash) && this.secondaryHash != null && this.secondaryHash.equals(sigInfo.secondaryHash);
    }

    @Override 
    public final int estimateSize() {
        int length;
        // Counts characters, not bytes, and a null hash adds 0; two 64-character hashes give 128.
        int length2 = this.secondaryHash != null ? this.secondaryHash.length() : 0;
        if (this.primaryHash != null) {
            length = this.primaryHash.length();
        } else {
            length = 0;
        }
        return length + length2;
    }

    @Override 
    public final JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException {
        // The key must be an Integer index; index 0 writes a "0" field holding an object with "s1"
        // and "s2".
        Integer num = (Integer) key;
        JSONObject sigObj = new JSONObject();
        sigObj.put("s1", this.primaryHash);
        sigObj.put("s2", this.secondaryHash);
        jsonObject.put(Integer.toString(num.intValue()), sigObj);
        return jsonObject;
    }
}
