/*
 * Holds one TokenBucket section as a channel feed section reference.
 */
package app.livingroom;

public final class SectionRefVariantB extends ChannelFeedSectionRef {
    public final TokenBucket section;

    public SectionRefVariantB(TokenBucket section) {
        this.section = section;
    }
}
