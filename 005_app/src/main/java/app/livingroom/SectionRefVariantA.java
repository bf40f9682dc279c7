/*
 * Holds one TokenBucket section as a channel feed section reference.
 */
package app.livingroom;

public final class SectionRefVariantA extends ChannelFeedSectionRef {
    public final TokenBucket section;

    public SectionRefVariantA(TokenBucket section) {
        this.section = section;
    }
}
