package app.livingroom;

/**
 * Where a share's "more options" sheet was opened from; logged by its value.
 */
public enum MoreOptionsEntryPoint {
    FB4A_MORE_OPTIONS_ENTRYPOINT("fb4a_more_options_entrypoint"),
    FB4A_SHARE_DROPDOWN_ENTRYPOINT("fb4a_share_dropdown_entrypoint");

    public final String mValue;

    MoreOptionsEntryPoint(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return this.mValue;
    }
}
