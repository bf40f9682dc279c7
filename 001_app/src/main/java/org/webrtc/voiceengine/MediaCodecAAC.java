/*
 * Wraps one Android MediaCodec that either encodes or decodes mono AAC, chosen at construction,
 * and drives it synchronously one buffer at a time. initialize() finds a platform codec through
 * MediaCodecAACHelper, configures it with a format built from the profile and sampling rate, and
 * starts it. process() then pushes one input buffer, waits briefly for one output buffer and
 * copies it out. release() stops the codec so initialize() can run again. The buffer getters cover
 * the API split: from Lollipop on, buffers are fetched per index; before that, the arrays cached
 * at start are indexed.
 */
package org.webrtc.voiceengine;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.webrtc.legacy.Logging;

/**
 * AAC Encoder/Decoder
 */
public class MediaCodecAAC {
    private static final String MIMETYPE_AUDIO_AAC = "audio/mp4a-latm";

    private final String TAG;

    public enum AACProfile {
        LC,
        HE,
    }

    /**
     * Turned into an integer by MediaCodecAACHelper.getProfileLevel, which feeds both the format's
     * profile key and the two-byte codec config.
     */
    private MediaCodecAAC.AACProfile mProfile;
    /**
     * Set only after a successful initialize and cleared by release, so repeated initialize calls
     * are no-ops.
     */
    private boolean mInitialized = false;
    private boolean mIsEncoder = false;
    /**
     * Kept because process() rebuilds the expected codec config packet from it.
     */
    private int mSamplingRate = 0;

    private MediaCodec mMediaCodec = null;
    /**
     * Filled only below Lollipop; from Lollipop on these stay null and the per-index codec getters
     * are used instead.
     */
    private ByteBuffer[] mOutputBuffers = null;
    private ByteBuffer[] mInputBuffers = null;


    /**
     * Each dequeue attempt waits up to 5000 microseconds, i.e. 5 ms.
     */
    private final static int DEQUEUE_TIMEOUT_US = 5000;
    private final static int DEFAULT_CHANNEL_COUNT = 1;

    public MediaCodecAAC(int profile, boolean isEncoder) {
        TAG = isEncoder ? "MediaCodecAAC(Encoder)" : "MediaCodecAAC(Decoder)";
        mIsEncoder = isEncoder;
        // The int selects by ordinal: 0 is LC and 1 is HE; any other value throws
        // ArrayIndexOutOfBoundsException.
        mProfile = AACProfile.values()[profile];
    }

    public static MediaCodec createByCodecName (String codecName) {
        MediaCodec c = null;
        try {
            // Any failure, including an unknown name, is swallowed, so the caller gets null
            // instead of an exception.
            c = MediaCodec.createByCodecName(codecName);
        } catch (Exception e) {
        }
        return c;
    }

    private MediaFormat createMediaFormat(int sampleRate) {
        final MediaFormat format = MediaFormat.createAudioFormat(MIMETYPE_AUDIO_AAC, sampleRate, DEFAULT_CHANNEL_COUNT);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecAACHelper.getProfileLevel(mProfile));
        if (mIsEncoder) {
            format.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
        } else {
            // Decoders get no bit rate but receive the two-byte config as csd-0; an unsupported
            // sampling rate throws here from codecSpecificConfig.
            format.setByteBuffer("csd-0", MediaCodecAACHelper.codecSpecificConfig(sampleRate, DEFAULT_CHANNEL_COUNT, MediaCodecAACHelper.getProfileLevel(mProfile)));
        }
        Logging.d(TAG, "[AAC]Codec Format: " + format);
        return format;
    }

    private String getCodecName() {
        String codecName = null;
        if (mIsEncoder) {
            codecName = MediaCodecAACHelper.findEncoder(MIMETYPE_AUDIO_AAC);
        } else {
            codecName = MediaCodecAACHelper.findDecoder(MIMETYPE_AUDIO_AAC);
        }

        // initialize() does not catch this RuntimeException, so a missing codec reaches its
        // caller.
        if (codecName == null) {
            throw new RuntimeException("[AAC]Can not find AAC codec");
        }
        Logging.d(TAG, "[AAC]Encoder: " + mIsEncoder + ", CodecName " + codecName + ", " + "profile: " + MediaCodecAACHelper.getProfileLevel(mProfile));
        return codecName;
    }

    public static boolean isAACSupported(boolean isEncoder) {
        // The codec list lookup used by the helper needs API 16, so older systems report no
        // support.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }
        boolean supported = false;
        if (isEncoder) {
            supported = MediaCodecAACHelper.findEncoder(MIMETYPE_AUDIO_AAC) != null;
        } else {
            supported = MediaCodecAACHelper.findDecoder(MIMETYPE_AUDIO_AAC) != null;
        }
        return supported;
    }

    public boolean copyByteBuffer(ByteBuffer source, ByteBuffer dest) {
        try {
            ((Buffer) source).rewind();
            // The source is rewound first, so every byte from index 0 to its limit is copied
            // wherever its position was left. It is rewound again afterwards, and dest is flipped
            // so that its limit equals the bytes written, provided dest started at position 0.
            // Example: a 10-byte source put into an empty 64-byte dest leaves dest at position 0
            // with limit 10.
            dest.put(source);
            ((Buffer) source).rewind();
            ((Buffer) dest).flip();
        } catch (BufferOverflowException ex) {
            // A dest with less remaining room than the source holds throws overflow, which is
            // reported as false.
            Logging.e(TAG, "[AAC]Buffer overflow", ex);
            return false;
        }
        return true;
    }

    public int dequeueInputBuffer() {
        int index = -1;
        try {
            // Returns -1 when no input buffer frees up within the timeout.
            index = mMediaCodec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        } catch (IllegalStateException ex) {
            Logging.e(TAG, "[AAC]dequeueIntputBuffer failed ", ex);
            // -2 marks a codec in the wrong state and is kept apart from the -1 timeout.
            index = -2;
        }
        return index;
    }

    public int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        // Dequeue latest output
        int index = -1;
        try {
            index = mMediaCodec.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT_US);
            // Buffer-set and format changes carry no data, so the method calls itself again to
            // wait for a real buffer. Below Lollipop the cached output array is refreshed first;
            // otherwise later indexes would read the old array.
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                Logging.d(TAG, "[AAC]Input buffer changed");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mOutputBuffers = mMediaCodec.getOutputBuffers();
                }
                return dequeueOutputBuffer(info);
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                Logging.d(TAG, "[AAC]Output format changed");
                return dequeueOutputBuffer(info);
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER ||
                    index >= 0) {
                // Handled by the caller
            } else {
                // Any other negative code is unexpected and escapes as a RuntimeException, which
                // the catch below does not handle.
                throw new RuntimeException("[AAC]dequeueOutputBuffer: " + index);
            }
        } catch (IllegalStateException ex) {
            Logging.e(TAG, "[AAC]dequeueOutputBuffer failed ", ex);
            // -4 stands apart from INFO_TRY_AGAIN_LATER, so process() treats it as an error rather
            // than as "no output yet".
            index = -4;
        }
        return index;
    }

    public ByteBuffer getInputBuffer(int index) {
        ByteBuffer inputBuffer = null;
        // From Lollipop on, the codec hands out the buffer for an index directly; earlier versions
        // index the array cached at start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                inputBuffer = mMediaCodec.getInputBuffer(index);
            } catch (IllegalStateException ex) {
                Logging.e(TAG, "[AAC]getInputBuffer failed ", ex);
                return null;
            }
        } else {
            if (mInputBuffers != null) {
                inputBuffer = mInputBuffers[index];
            } else {
                // On older systems this is reached only before initialize, and null is returned.
                Logging.e(TAG, "[AAC]Invalid input buffers");
            }
        }
        return inputBuffer;
    }

    public ByteBuffer getOutputBuffer(int index) {
        ByteBuffer outputBuffer = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                outputBuffer = mMediaCodec.getOutputBuffer(index);
            } catch (IllegalStateException  ex) {
                Logging.e(TAG, "[AAC]getOutputBuffer failed ", ex);
                return null;
            }
        } else {
            // Uses the array that dequeueOutputBuffer refreshes when the buffer set changes.
            if (mOutputBuffers != null) {
                outputBuffer = mOutputBuffers[index];
            } else {
                Logging.e(TAG, "[AAC]Invalid output buffers");
            }
        }

        return outputBuffer;
    }

    public boolean initialize(int samplingRate) {
        if (mInitialized) {
            return true;
        }
        mSamplingRate = samplingRate;

        try {
            String codecName = getCodecName();
            MediaCodec codec = null;
            try {
                // A creation failure becomes null, so it is logged and reported as false.
                codec = MediaCodec.createByCodecName(codecName);
            } catch (Exception ex) {
                codec = null;
            }
            mMediaCodec = codec;
            if (mMediaCodec == null) {
                Logging.e(TAG, "[AAC]Can not create media codec");
                return false;
            }
            MediaFormat format = createMediaFormat(samplingRate);
            // The encode flag is what makes the same MIME type configure as an encoder rather than
            // a decoder.
            mMediaCodec.configure(
                    format, /* surface */
                    null, /* crypto */
                    null,
                    mIsEncoder ? MediaCodec.CONFIGURE_FLAG_ENCODE : 0);
            mMediaCodec.start();
            // Below Lollipop the buffer arrays are fetched after start(), and the getters index
            // into them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                mInputBuffers = mMediaCodec.getInputBuffers();
                mOutputBuffers = mMediaCodec.getOutputBuffers();
                Logging.e(TAG, "[AAC]Input buffers: " + mInputBuffers.length);
                Logging.d(TAG, "[AAC]Output buffers: " + mOutputBuffers.length);
            }
        } catch (IllegalStateException ex) {
            // Only IllegalStateException is caught. Other runtime exceptions, such as a missing
            // codec or an unsupported decoder rate, reach the caller with mInitialized still
            // false.
            Logging.e(TAG, "[AAC]initialize failed ", ex);
            return false;
        }
        mInitialized = true;
        return true;
    }

    /**
     * Runs one synchronous round: all of son goes into a codec input buffer queued with timestamp
     * 0, then output is awaited once. Returns -1 on any failure, and 0 when no output is ready or
     * the output was the expected config. Otherwise it returns the byte count copied into audio,
     * which is left at position 0 with that limit. audio must start at position 0 with room for
     * the output.
     */
    public int process(ByteBuffer son, ByteBuffer audio) {
        int index = dequeueInputBuffer();
        if (index < 0) {
            Logging.e(TAG, "[AAC]Fail to dequeue input buffer " + index);
            return -1;
        }
        ByteBuffer a_in = getInputBuffer(index);
        if (a_in == null) {
            Logging.e(TAG, "[AAC]Failed to get input buffer " + index);
            return -1;
        }
        if (!copyByteBuffer(son, a_in)) {
            Logging.e(TAG, "[AAC]Failed to copy input buffer " + index + ", " + son + " => " + a_in);
            return -1;
        }
        // a_in.limit() is the copied length because copyByteBuffer flipped it.
        if (!queueInputBuffer(index, a_in.limit(), 0)) {
            Logging.e(TAG, "[AAC]Failed to queue input buffer " + index);
            return -1;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int output_index = dequeueOutputBuffer(info);
        // The input is already queued, so its result may come out on a later call.
        if (output_index == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return 0;
        }
        if (output_index < 0) {
            Logging.e(TAG, "[AAC]Invalid output buffer index " + output_index);
            return -1;
        }
        ByteBuffer a_out = getOutputBuffer(output_index);
        if (a_out == null) {
            Logging.e(TAG, "[AAC]Failed to get output buffer " + output_index);
            return -1;
        }
        // A flagged config packet is compared with the two bytes this class builds for the same
        // rate and profile, then dropped instead of being copied to audio. ByteBuffer.equals
        // compares the remaining bytes.
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            // Config packet
            boolean configMatches = info.size == 2 && a_out.equals(MediaCodecAACHelper.codecSpecificConfig(mSamplingRate, DEFAULT_CHANNEL_COUNT, MediaCodecAACHelper.getProfileLevel(mProfile)));
            // The buffer is released before the checks, so it goes back to the codec on each
            // return path.
            releaseOutputBuffer(output_index);
            if (info.size == 2) {
                if (!configMatches) {
                    Logging.e(TAG, "Incorrect codec config");
                    return -1;
                }
                return 0;
            } else {
                Logging.e(TAG, "Incorrect codec config size " + info.size);
                return -1;
            }
        }
        if (!copyByteBuffer(a_out, audio)) {
            Logging.e(TAG, "[AAC]Failed to copy output buffer " + output_index + ", " + a_out + " => " + audio);
            releaseOutputBuffer(output_index);
            return -1;
        }
        if (!releaseOutputBuffer(output_index)) {
            Logging.e(TAG, "[AAC]Failed to release output buffer " + output_index);
            return -1;
        }
        // The payload length, because copyByteBuffer flipped audio.
        return audio.limit();
    }

    public boolean queueInputBuffer(int index, int size, long timestamp) {
        try {
            // Offset and flags are always 0, so no end-of-stream is ever signalled.
            mMediaCodec.queueInputBuffer(index, 0, size, timestamp, 0);
        } catch (IllegalStateException ex) {
            Logging.e(TAG, "[AAC]queueInputBuffer failed ", ex);
            return false;
        }
        return true;
    }

    public void release() {
        Logging.d(TAG, "[AAC]release()");
        try {
            try {
                // The finally block runs release() even if stop() throws; any exception from
                // either, including one on a codec never created, is only logged.
                mMediaCodec.stop();
            } finally {
                mMediaCodec.release();
            }
        } catch (Exception ex) {
            Logging.e(TAG, "[AAC]Media codec release failed ", ex);
        }
        // State is reset regardless of errors, so initialize() can build a new codec.
        mMediaCodec = null;
        mInitialized = false;
        Logging.d(TAG, "[AAC]Java release() done");
    }

    public boolean releaseOutputBuffer(int index) {
        try {
            // false returns the buffer without rendering it to a surface.
            mMediaCodec.releaseOutputBuffer(index, false);
        } catch (IllegalStateException ex) {
            Logging.e(TAG, "[AAC]releaseOutputBuffer failed ", ex);
            return false;
        }
        return true;
    }

}
