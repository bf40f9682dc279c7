package app.livingroom;

/**
 * The thread a thread view shows: the messages of the thread are made against it (their senders
 * are its participants), its actions act on it, and while it has no messages its null state shows
 * its texts in the style its style key names (marketplace, dating match, group chat room).
 */
public final class MessageContext {
    public final ThreadInfo threadInfo;
    public final String styleKey;
    public final String primaryText;
    public final String secondaryText;
    public final String extraText;
    public final MarketplaceUserDataPair marketplaceData;
    public final GemstoneThreadInfo gemstoneInfo;
    /** The name a reply prompt's composer names; null when the thread view gives none. */
    public String displayName;

    public MessageContext(ThreadInfo threadInfo, String styleKey, String primaryText, String secondaryText, String extraText,
            MarketplaceUserDataPair marketplaceData, GemstoneThreadInfo gemstoneInfo) {
        this.threadInfo = threadInfo;
        this.styleKey = styleKey;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraText = extraText;
        this.marketplaceData = marketplaceData;
        this.gemstoneInfo = gemstoneInfo;
    }

    /** The participant with the given id, or null when the thread has none such. */
    public final Participant findParticipant(String id) {
        if (threadInfo == null || id == null) {
            return null;
        }
        for (Object participant : threadInfo.participants) {
            if (id.equals(((Participant) participant).authorId)) {
                return (Participant) participant;
            }
        }
        return null;
    }
}
