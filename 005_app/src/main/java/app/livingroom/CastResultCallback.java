package app.livingroom;

import com.google.android.gms.common.api.Result;

/** Told the outcome of a call to the cast receiver. */
public interface CastResultCallback {
    void onResult(Result result);
}
