package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;

import java.util.EnumMap;
import java.util.Map;

/** The attachment handler providers of the reaction surfaces, by attachment style. */
public final class ReactionAttachmentRegistry {
    private static volatile ReactionAttachmentRegistry instance;
    public final Providers providers = new Providers();

    private ReactionAttachmentRegistry() {
        // The only style this client knows, which every style name it is not told of reads as.
        providers.register(GraphQLReactionStoryAttachmentsStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, ReactionTextAttachmentHandler::new);
    }

    public static ReactionAttachmentRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ReactionAttachmentRegistry.class) {
                if (instance == null) {
                    instance = new ReactionAttachmentRegistry();
                }
            }
        }
        return instance;
    }

    public static ReactionAttachmentRegistry get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static final class Providers {
        private final Map<GraphQLReactionStoryAttachmentsStyle, ReactionHandlerProvider> byStyle = new EnumMap<>(GraphQLReactionStoryAttachmentsStyle.class);

        /** The provider of style's handler, or null where no handler draws that style. */
        public synchronized ReactionHandlerProvider forStyle(GraphQLReactionStoryAttachmentsStyle style) {
            return style == null ? null : byStyle.get(style);
        }

        public synchronized void register(GraphQLReactionStoryAttachmentsStyle style, ReactionHandlerProvider provider) {
            byStyle.put(style, provider);
        }
    }
}
