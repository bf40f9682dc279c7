/*
 * Initializes SSL factory state over a store file named fbtlsx_fbvp.store in the app's files
 * directory, always verifying peers and taking root certificates from the shared static provider.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.mediastreaming.opt.transport.SSLFactoryHolder;

import java.io.File;

public final class VideoSslFactoryHolder extends SSLFactoryHolder {
    public static RootCaProvider rootCaProvider;

    public VideoSslFactoryHolder(Context context) {
        this.mHybridData = initHybridData(new File(context.getFilesDir(), "fbtlsx_fbvp.store").toString(), true, new SystemRootCaCallbacks());
    }
}
