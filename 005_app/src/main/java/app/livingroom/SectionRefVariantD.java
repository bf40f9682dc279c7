/*
 * Holds one TokenBucket section as a channel feed section reference.
 */
package app.livingroom;

public final class SectionRefVariantD extends ChannelFeedSectionRef {
    public final TokenBucket section;

    public SectionRefVariantD(TokenBucket section) {
        this.section = section;
    }
}
