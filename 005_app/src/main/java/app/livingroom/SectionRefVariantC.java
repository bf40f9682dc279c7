/*
 * Holds one TokenBucket section as a channel feed section reference.
 */
package app.livingroom;

public final class SectionRefVariantC extends ChannelFeedSectionRef {
    public final TokenBucket section;

    public SectionRefVariantC(TokenBucket section) {
        this.section = section;
    }
}
