/*
 * Collects a list binder's settings and builds a BinderConfig; any field left unset builds as
 * null, 0 flex or false.
 */
package app.livingroom;

public final class BinderConfigBuilder {
    public ThreadPoolConfig threadPoolConfig;
    public float flexGrow;
    public boolean experimentEnabled;

    public void setFlexGrow(float flexGrow) {
        this.flexGrow = flexGrow;
    }

    public BinderConfig build() {
        return new BinderConfig(threadPoolConfig, flexGrow, experimentEnabled);
    }
}
