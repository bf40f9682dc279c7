// Stand-in for AndroidX's AudioAttributesCompat: holds the platform AudioAttributes that a player plays and asks for audio focus with.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesCompat {
    public final AudioAttributes mAudioAttributes;

    public AudioAttributesCompat(AudioAttributes audioAttributes) {
        this.mAudioAttributes = audioAttributes;
    }

    /** The platform attributes, as the framework's audio calls take them. */
    public Object unwrap() {
        return mAudioAttributes;
    }

    public int getUsage() {
        return mAudioAttributes.getUsage();
    }

    public int getContentType() {
        return mAudioAttributes.getContentType();
    }

    public int getFlags() {
        return mAudioAttributes.getFlags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioAttributesCompat
            && mAudioAttributes.equals(((AudioAttributesCompat) other).mAudioAttributes);
    }

    @Override
    public int hashCode() {
        return mAudioAttributes.hashCode();
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: " + mAudioAttributes;
    }
}
