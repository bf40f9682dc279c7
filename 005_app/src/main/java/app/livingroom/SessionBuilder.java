package app.livingroom;

/**
 * Collects what one module session asks for: the modules by name, or a tag naming them.
 */
public final class SessionBuilder {
    public final int type;
    private String[] moduleNames = new String[0];
    private String tag;

    public SessionBuilder(int type) {
        this.type = type;
    }

    public SessionBuilder setModuleNames(String[] moduleNames) {
        this.moduleNames = moduleNames.clone();
        return this;
    }

    public SessionBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Session build() {
        return new Session(this.type, this.moduleNames, this.tag);
    }
}
