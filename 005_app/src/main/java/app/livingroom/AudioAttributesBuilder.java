/*
 * Wraps the platform AudioAttributes builder in chainable setters and hands the result over as an
 * AudioAttributesCompat.
 */
package app.livingroom;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesCompat;

/** Builds the audio attributes a player asks audio focus with. */
public final class AudioAttributesBuilder {
    /**
     * One platform builder per instance; each setter writes into it and returns this so calls
     * chain.
     */
    private final AudioAttributes.Builder builder = new AudioAttributes.Builder();

    public AudioAttributesBuilder setLegacyStreamType(int streamType) {
        this.builder.setLegacyStreamType(streamType);
        return this;
    }

    public AudioAttributesBuilder setContentType(int contentType) {
        this.builder.setContentType(contentType);
        return this;
    }

    public AudioAttributesBuilder setUsage(int usage) {
        this.builder.setUsage(usage);
        return this;
    }

    public AudioAttributesBuilder setFlags(int flags) {
        this.builder.setFlags(flags);
        return this;
    }

    /**
     * Builds from the settings made so far; setters called later affect only later builds.
     */
    public AudioAttributesCompat build() {
        return new AudioAttributesCompat(this.builder.build());
    }
}
