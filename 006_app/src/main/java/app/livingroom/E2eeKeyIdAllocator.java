package app.livingroom;

public final class E2eeKeyIdAllocator {
    private final E2eeKeyStore store;

    private E2eeKeyIdAllocator(InjectorContext injectorContext) {
        this.store = new E2eeKeyStore(injectorContext);
    }

    public static final E2eeKeyIdAllocator create(InjectorContext injectorContext) {
        return new E2eeKeyIdAllocator(injectorContext);
    }

    /**
     * @param conversationId numeric ID of the conversation
     * @return A 64-bit long value. The lowest-significant byte is the index.
     */
    public final long nextKeyId(String conversationId) {
        int nextIndex;
        // conversationId must be numeric, or parseLong throws NumberFormatException.
        long conversationIdNum = Long.parseLong(conversationId);

        int latestIndex = store.getLatestKeyIdx(conversationId);
        if (latestIndex == -1) {
            nextIndex = -1;
        } else {
            nextIndex = latestIndex;
        }

        // With no stored key, -1 + 1 starts the index at 0. After index 255 it wraps: 256 % 256 =
        // 0.
        nextIndex += 1;
        nextIndex = (256 + nextIndex) % 256;
        // Shift the conversation id to upper bytes and or with the nextIndex,
        // which is a positive int between [0, 256)
        conversationIdNum = (conversationIdNum << 8)
                | (nextIndex & 255);
        return conversationIdNum;
    }
}
