// Stand-in for the native content analyser service provider: the native streaming library is not
// here, so the holder only keeps the encoder config the analyser would map resolutions with.
package com.facebook.mediastreaming.opt.contentanalyzer;

import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;

/**
 * The content analyser a streaming session is given among its service providers.
 */
public final class AndroidContentAnalyzerServiceProviderHolder implements ServiceProviderHolder {
    public final CRFEncoderConfig crfEncoderConfig;

    public AndroidContentAnalyzerServiceProviderHolder(CRFEncoderConfig crfEncoderConfig) {
        this.crfEncoderConfig = crfEncoderConfig;
    }
}
