/*
 * Holds the layout services and config-driven flags shared by parts in one injector scope, plus
 * static helpers that turn a feed model into a state-cache key. unwrapStoryNode and
 * getAttachmentId feed both hasStableKey, which decides whether a model can be keyed by its own
 * ids, and buildComponentKey, which builds the key string ComponentPartDefinition uses when saving
 * and restoring tree state. The constructor reads its flags once and also writes several
 * process-wide debug statics.
 */
package app.livingroom;

import android.view.accessibility.AccessibilityManager;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@ContextScoped
public final class ComponentPartHelper {
    /**
     * Shared across instances; ComponentPartDefinition's constructor uses it under this class's
     * lock to build or reuse the helper for an injector scope.
     */
    public static ContextScopedInjection injectorCache;
    public final AccessibilityManager accessibilityManager;
    public final LayoutThreadManager layoutThreadManager;
    public final LayoutRunner layoutRunner;
    public final LayoutTracker layoutTracker;
    public final ScreenMetrics stateStore;
    public final FeedLayoutSettings treeBuilderCache;
    /**
     * Read once from config in the constructor; turns on the attachment-style check in
     * createComponentTree.
     */
    public boolean attachmentStyleCheckEnabled;
    /**
     * True when either of two config booleans is set; it forces reconciliation and is compared
     * with existing trees to decide on rebuilding.
     */
    public boolean reconciliationEnabled;

    /**
     * Accepts props directly or through a StoryModelSource; other models give null.
     */
    public static FeedProps unwrapStoryNode(Object model) {
        if (model instanceof FeedProps) {
            return (FeedProps) model;
        }
        if (model instanceof StoryModelSource) {
            return ((StoryModelSource) model).getModel();
        }
        return null;
    }

    /**
     * Prefers the props' shareable when it is a Shareable, else the node itself; a null or empty
     * id gives null, so callers must have checked the node type.
     */
    public static Shareable getFeedUnitForNode(FeedProps feedProps) {
        Object share = feedProps.getShareable();
        Shareable children = share instanceof Shareable ? (Shareable) share : (Shareable) feedProps.node;
        if (StringUtil.isNullOrEmpty(children.getId())) {
            return null;
        }
        return children;
    }

    /**
     * Falls back from the attachment key to the media's AId and then to a value read through AHL,
     * returning the first non-empty one or null.
     */
    private static String getAttachmentId(GraphQLStoryAttachment attachment) {
        String id = attachment.getAttachmentKey();
        if (id == null || id.isEmpty()) {
            GraphQLMedia media = attachment.AHP();
            if (media != null) {
                String id2 = media.AId();
                if (id2 == null || id2.isEmpty()) {
                    String videoId = ((BaseModelWithTree) media).AHL(-1356246079, 185);
                    if (videoId == null || videoId.isEmpty()) {
                        return null;
                    }
                    return videoId;
                }
                return id2;
            }
            return null;
        }
        return id;
    }

    /**
     * For a Shareable or attachment node, walks up the parent chain appending each node's id and a
     * semicolon, then the part's simple class name; any other model uses only the niche id. A null
     * node or one of another type adds only the semicolon. A non-empty custom key is appended
     * after an underscore. Example: attachment a1 under story s1, part FooPart, custom key x gives
     * a1;s1;FooPart_x.
     */
    public static final String buildComponentKey(Object model, ModelKey niche, ComponentPartDefinition componentPartDefinition) {
        StringBuilder serverSignalKey = new StringBuilder();
        FeedProps unwrappedModel = unwrapStoryNode(model);
        if (unwrappedModel == null || !(unwrappedModel.node instanceof Shareable) && !(unwrappedModel.node instanceof GraphQLStoryAttachment)) {
            serverSignalKey.append(niche.getId());
        } else {
            FeedProps item = unwrappedModel;
            while (item != null) {
                if (item.node != null) {
                    if (item.node instanceof Shareable) {
                        serverSignalKey.append(((Shareable) item.node).getId());
                    } else if (item.node instanceof GraphQLStoryAttachment) {
                        serverSignalKey.append(getAttachmentId((GraphQLStoryAttachment) item.node));
                    }
                }
                serverSignalKey.append(';');
                item = item.parent;
            }
            serverSignalKey.append(componentPartDefinition.getClass().getSimpleName());
        }
        String key = componentPartDefinition.getCustomKey(model);
        if (!StringUtil.isNullOrEmpty(key)) {
            serverSignalKey.append('_');
            serverSignalKey.append(key);
        }
        return serverSignalKey.toString();
    }

    /**
     * A model has a stable key when shouldSkipKey is false and either the custom key is non-empty
     * or the unwrapped node's own id is non-empty; other node types and unrecognized models give
     * false.
     */
    public static boolean hasStableKey(Object model, ComponentPartDefinition componentPartDefinition) {
        if (!componentPartDefinition.shouldSkipKey()) {
            if (!StringUtil.isNullOrEmpty(componentPartDefinition.getCustomKey(model))) {
                return true;
            }
            FeedProps unwrappedModel = unwrapStoryNode(model);
            if (unwrappedModel != null) {
                if (unwrappedModel.node instanceof Shareable) {
                    String id = ((Shareable) unwrappedModel.node).getId();
                    return id != null && !id.isEmpty();
                }
                if (unwrappedModel.node instanceof GraphQLStoryAttachment) {
                    String id = getAttachmentId((GraphQLStoryAttachment) unwrappedModel.node);
                    return id != null && !id.isEmpty();
                }
            }
        }
        return false;
    }

    /**
     * Besides storing services, it creates the layout runner and tracker, reads the flags and
     * overwrites process-wide statics, so the last helper built sets the trace listener and debug
     * flags for everyone.
     */
    public ComponentPartHelper(LayoutThreadManager layoutThreadManager, ScreenMetrics screenMetrics, BackgroundExecutor backgroundExecutor, GatekeeperStore gatekeeperStore, AccessibilityManager accessibilityManager2, FeedLayoutSettings layoutSettings, APAProviderShape0S0000000 aPAProviderShape0S0000000, FbSharedPreferences fbSharedPreferences, ViewerContextHolder viewerContextHolder) {
        this.layoutThreadManager = layoutThreadManager;
        this.stateStore = screenMetrics;
        this.accessibilityManager = accessibilityManager2;
        this.treeBuilderCache = layoutSettings;
        this.layoutRunner = aPAProviderShape0S0000000.A24(5000);
        this.layoutTracker = new LayoutTracker(backgroundExecutor);
        this.attachmentStyleCheckEnabled = ((ConfigReader) gatekeeperStore).getBoolean(288303979765927L);
        this.reconciliationEnabled = ((ConfigReader) gatekeeperStore).getBoolean(286616052636142L) || ((ConfigReader) gatekeeperStore).getBoolean(286616052570605L);
        TraceRegistry.traceListener = new ComponentTraceListener();
        // The debug overlay defaults to off when the preference is absent.
        LithoDebugConfig.enableLithoViewDebugOverlay = fbSharedPreferences.Arc((PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT).extend("litho_layoutDebugOverlay"), false);
        ((ConfigReader) gatekeeperStore).getBoolean(282127811740746L);
        ComponentRenderFlags.measureDebugEnabled = ((ConfigReader) viewerContextHolder.viewerContext).getBoolean(291288977975700L);
        ((ConfigReader) gatekeeperStore).getBoolean(291288978368922L);
        LayoutDebugFlags.layoutDebugEnabled = ((ConfigReader) gatekeeperStore).getBoolean(291288978237848L);
        ((ConfigReader) gatekeeperStore).getBoolean(291288978172311L);
    }
}
