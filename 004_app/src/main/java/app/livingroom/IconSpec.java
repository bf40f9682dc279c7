package app.livingroom;

/** An icon given to a button by its builder; IconComponents turns it into what the button shows. */
public final class IconSpec {
    public final IconBuilderBase builder;

    public IconSpec(IconBuilderBase builder) {
        this.builder = builder;
    }
}
