package app.livingroom;

import com.facebook.adinterfaces.protocol.UploadAdImageMethod;

/**
 * Hears how an ad media upload ended.
 */
public interface UploadResultListener {
    void onUploadSucceeded(UploadAdImageMethod.Result result);

    void onUploadFailed();
}
