package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Whether a bucket's media is of the bucket type a viewer is shown. */
public final class BucketTypeMatcher {
    private BucketTypeMatcher() {
    }

    /** Media that is absent matches no type. */
    public static boolean matches(int bucketType, GSTModelShape1S0000000 media) {
        return media != null && media.getIntValue(283811951) == bucketType;
    }
}
