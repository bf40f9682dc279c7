package app.livingroom;

/**
 * The feedback screen's header, one of the footer's stub controllers: it keeps the stub the header
 * is inflated from when first shown.
 */
public final class HeaderViewHolder {
    public ViewStubHolder2 stubHolder;
}
