/*
 * Reads this app's own signing signatures from the PackageManager, wraps each one in a
 * SignatureInfo keyed by its array index, and returns them in a keyed signal. Lookup and
 * certificate errors are not caught here; they propagate out of collect.
 */
package app.livingroom;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;

public final class PackageSignaturesCollector implements SignalProvider
{
    public final AppInfoSignalCollector mCollector;

    public PackageSignaturesCollector(AppInfoSignalCollector collector) 
    {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() throws PackageManager.NameNotFoundException,
            NoSuchAlgorithmException, CertificateException 
    {
        HashMap map = new HashMap();

        // 64 is PackageManager.GET_SIGNATURES
        Signature[] signatures = mCollector.context.getPackageManager().getPackageInfo(mCollector.context.getPackageName(), 64).signatures;
        // Keys are Integer indexes, which SignatureInfo.toJson expects; two signatures become keys
        // 0 and 1.
        for (int i = 0; i < signatures.length; i++)
        {
            map.put(Integer.valueOf(i), new SignatureInfo(signatures[i]));
        }
        return new KeyedSignal(SystemClock.elapsedRealtime(), mCollector.getPackage(), map, VisibilityState2.STANDARD);
    }
}
