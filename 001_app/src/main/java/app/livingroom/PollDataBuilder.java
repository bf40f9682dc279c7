/*
 * Mutable copy of a ComposerPollData. The constructor passes the source to ArgumentChecks first,
 * then copies all ten of its fields under the same names, so a new builder starts equal to its
 * source.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.google.common.collect.ImmutableList;

public final class PollDataBuilder {
    public String displayType;
    public long duration;
    public long expirationDate;
    public boolean isMultiSelect;
    public boolean isOpen;
    public ImmutableList options;
    public long pollId;
    public String pollType;
    public long relativeExpiration;
    public long timestamp;

    public PollDataBuilder(ComposerPollData source) {
        ArgumentChecks.checkNotNull(source);
        this.displayType = source.displayType;
        this.duration = source.duration;
        this.expirationDate = source.expirationDate;
        this.isMultiSelect = source.isMultiSelect;
        this.isOpen = source.isOpen;
        // The list itself is not copied: the builder and the source hold the same ImmutableList.
        this.options = source.options;
        this.pollId = source.pollId;
        this.pollType = source.pollType;
        this.relativeExpiration = source.relativeExpiration;
        this.timestamp = source.timestamp;
    }

    public final void setOptions(ImmutableList options) {
        this.options = options;
        ArgumentChecks.checkNotNull(options, "options");
    }
}
