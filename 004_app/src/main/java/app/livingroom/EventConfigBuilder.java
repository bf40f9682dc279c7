package app.livingroom;

/** Sets up an EventConfig; the builder is the config it builds. */
public class EventConfigBuilder extends EventConfig {
    public EventConfigBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public EventConfigBuilder setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        return this;
    }

    public EventConfigBuilder setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        return this;
    }

    public EventConfig build() {
        return this;
    }
}
