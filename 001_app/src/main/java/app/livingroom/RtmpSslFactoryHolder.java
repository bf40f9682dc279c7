/*
 * Initializes SSL factory state backed by a store file named fbtlsx_rtmp.store in the app's files
 * directory, taking peer verification from the config and root certificates from the provider.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.mediastreaming.opt.transport.SSLFactoryHolder;

import java.io.File;

public final class RtmpSslFactoryHolder extends SSLFactoryHolder {
    public RtmpSslFactoryHolder(Context context, TlsStoreConfig tlsStoreConfig, RootCaProvider rootCaProvider) {
        this.mHybridData = initHybridData(new File(context.getFilesDir(), "fbtlsx_rtmp.store").toString(), tlsStoreConfig.verifyPeers, new RtmpRootCaCallbacks(rootCaProvider));
    }
}
