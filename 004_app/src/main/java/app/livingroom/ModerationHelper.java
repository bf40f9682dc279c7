package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * The moderator of a group's reported posts: the action listeners of the reported posts queue
 * carry it into the moderation dialog. It binds the reported story's ids (the story, its author
 * and its group) and the follow service the moderation requests go through.
 */
public class ModerationHelper {
    public final TemporaryFollowService followService;
    public final GraphServiceClient client;
    public final Executor executor;
    public final String viewerId;
    public final String storyId;
    public final String storyCacheId;
    public final String memberId;
    public final String groupId;
    public final String memberName;
    /** The reported comment's id, or null when the reported item is a post. */
    public final String commentId;
    public final InjectorContext injector;
    public final ModerationDialogs dialogs;

    public ModerationHelper(InjectorContext injector, GSTModelShape1S0000000 story) {
        this.injector = injector;
        this.dialogs = new ModerationDialogs();
        this.followService = new TemporaryFollowService(injector);
        this.client = this.followService.client;
        this.executor = this.followService.executor;
        this.viewerId = this.followService.viewerId;
        this.storyId = TreeJNI.getStringValue(story, ModelKey.ID_KEY);
        this.storyCacheId = TreeJNI.getStringValue(story, ModelKey.CACHE_ID_KEY);
        // The author is the story's first actor, the group the node the story was posted to.
        ImmutableList actors = TreeJNI.getTreeList(story, "actors".hashCode());
        this.memberId = actors == null || actors.isEmpty() ? null : TreeJNI.getStringValue(actors.get(0), ModelKey.ID_KEY);
        this.memberName = actors == null || actors.isEmpty() ? null : TreeJNI.getStringValue(actors.get(0), "name".hashCode());
        this.commentId = TreeJNI.getStringValue(TreeJNI.getTree(story, "comment".hashCode()), ModelKey.ID_KEY);
        this.groupId = TreeJNI.getStringValue(TreeJNI.getTree(story, "to".hashCode()), ModelKey.ID_KEY);
    }
}
