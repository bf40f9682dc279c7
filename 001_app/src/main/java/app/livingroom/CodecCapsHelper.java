/*
 * Copies a codec's maximum number of concurrent instances into a caller's map under the key
 * "max_instances".
 */
package app.livingroom;

import android.media.MediaCodecInfo;

import java.util.Map;

public final class CodecCapsHelper {
    public static void putMaxInstances(MediaCodecInfo.CodecCapabilities codecCapabilities, Map map) {
        // getMaxSupportedInstances needs API level 23. The value is stored boxed.
        map.put("max_instances", Integer.valueOf(codecCapabilities.getMaxSupportedInstances()));
    }
}
