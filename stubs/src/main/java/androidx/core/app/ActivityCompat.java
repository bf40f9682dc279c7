// Stand-in for AndroidX's ActivityCompat: the callback that takes an activity's runtime permission results.
package androidx.core.app;

public class ActivityCompat {
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
