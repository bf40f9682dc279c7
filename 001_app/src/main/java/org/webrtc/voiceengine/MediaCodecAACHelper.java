/*
 * Static helpers for the AAC wrapper. They scan the platform codec list for an encoder or decoder
 * of a MIME type, map the profile enum to an integer, and build the two-byte AAC
 * AudioSpecificConfig. A decoder receives that config as csd-0, and encoder config packets are
 * compared against it.
 */
package org.webrtc.voiceengine;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.nio.ByteBuffer;

import org.webrtc.legacy.Logging;

public class MediaCodecAACHelper {
    private final static String TAG = "MediaCodecAACHelper";

    /**
     * A rate's position in this table is the frequency index written into the config; rates not
     * listed are rejected.
     */
    private static final int[] SUPPORTED_SAMPLING_RATE = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000
    };

    /**
     * Packs 5 bits of profile, 4 bits of frequency index and 4 bits of channel count, padded with
     * zeros to 16 bits. Example: profile 1 at 48000 Hz (index 3), mono, gives first byte
     * (1<<3)|(3>>1) = 0x09 and second byte ((3<<7)&0x80)|(1<<3) = 0x88.
     */
    public static ByteBuffer codecSpecificConfig(int samplingRate, int channelCount, int profile) {
        int samplingRateIdx = -1;
        for (int i = 0; i < SUPPORTED_SAMPLING_RATE.length; ++i) {
            if (SUPPORTED_SAMPLING_RATE[i] == samplingRate)
                samplingRateIdx = i;
        }
        if (samplingRateIdx == -1) {
            throw new RuntimeException("Unsupported sampling rate: " + samplingRate);
        }
        byte[] config = new byte[2];
        // The index's top three bits fill the low bits of the first byte; its lowest bit becomes
        // bit 7 of the second.
        config[0] = (byte) ((profile << 3) | (samplingRateIdx >> 1));
        config[1] = (byte) (((byte) ((samplingRateIdx << 7) & 0x80)) | (channelCount << 3));
        return ByteBuffer.wrap(config);
    }

    public static String findDecoder(String mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        String result = null;
        // Each matching decoder overwrites result, so the last one in list order wins; the result
        // is null if none matches.
        for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                String info = null;
                for (String type : codecInfo.getSupportedTypes()) {
                    if (type.equals(mimeType)) {
                        info = codecInfo.getName();
                        break;
                    }
                }
                if (info != null) {
                    Logging.v(TAG, "[AAC]Found candidate encoder " + info);
                    result = info;
                }
            }
        }
        return result;
    }

    public static String findEncoder(String mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        String result = null;
        // Same scan restricted to encoders; the last listed match is returned.
        for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String info = null;
                for (String type : codecInfo.getSupportedTypes()) {
                    if (type.equals(mimeType)) {
                        info = codecInfo.getName();
                        break;
                    }
                }
                if (info != null) {
                    Logging.v(TAG, "[AAC]Found candidate encoder " + info);
                    result = info;
                }
            }
        }
        return result;
    }

    /**
     * LC maps to 1 and HE to 2; the value serves both as the format's profile key and as the
     * profile bits of the codec config.
     */
    public static int getProfileLevel(MediaCodecAAC.AACProfile profile) {
        switch (profile) {
            case LC:
                return 1;
            case HE:
                return 2;
            default:
                throw new IllegalArgumentException("Unsupported profile level");
        }
    }
}
