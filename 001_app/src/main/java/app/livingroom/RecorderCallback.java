/*
 * Listener for a recording's outcome: finished, success with a Uri, or error.
 */
package app.livingroom;

import android.net.Uri;

public interface RecorderCallback {
   void onFinished();

   void onSuccess(Uri uri);

   void onError(Throwable error);
}
