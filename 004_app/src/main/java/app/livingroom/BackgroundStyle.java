package app.livingroom;

/** How a shaped background is filled: the fill colour that replaces the shape's, or null to keep the shape's. */
public final class BackgroundStyle {
    public final Integer fillColor;

    private BackgroundStyle(Builder builder) {
        this.fillColor = builder.fillColor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Integer fillColor;

        public Builder fillColor(Integer fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public BackgroundStyle build() {
            return new BackgroundStyle(this);
        }
    }
}
