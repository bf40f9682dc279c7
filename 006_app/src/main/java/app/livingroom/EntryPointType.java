package app.livingroom;

/** Where a prompt was entered from, as its analytics name it. */
public enum EntryPointType {
    INSPIRATION_ENTRY("inspiration_entry");

    private final String value;

    EntryPointType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
