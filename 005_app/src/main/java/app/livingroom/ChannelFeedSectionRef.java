package app.livingroom;

public abstract class ChannelFeedSectionRef {
    // Returns the section held by whichever concrete subclass this instance is.
    public final TokenBucket resolveSection() {
        if (this instanceof SectionRefVariantA) {
            return ((SectionRefVariantA) this).section;
        }
        if (this instanceof SectionRefVariantB) {
            return ((SectionRefVariantB) this).section;
        }
        if (this instanceof SectionRefVariantC) {
            return ((SectionRefVariantC) this).section;
        }
        // Any subclass other than A, B or C is cast to D and would throw ClassCastException.
        return ((SectionRefVariantD) this).section;
    }
}
