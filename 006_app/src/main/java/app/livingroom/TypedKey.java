/*
 * Key pairing a FeedPromptType with an int index; two keys are equal when the same class holds the
 * same kind and index.
 */
package app.livingroom;

public final class TypedKey {
    private final int index;
    private final FeedPromptType kind;

    public TypedKey(FeedPromptType kind, int i) {
        this.kind = kind;
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypedKey typedKey = (TypedKey) obj;
        return this.index == typedKey.index && this.kind == typedKey.kind;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        FeedPromptType feedPromptType = this.kind;
        // Uses only kind times 31 and ignores index, so keys of one kind with indexes 0 and 1
        // share a hash but stay unequal.
        return (feedPromptType != null ? feedPromptType.hashCode() : 0) * 31;
    }
}
