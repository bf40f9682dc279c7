/*
 * Shares a story by saving a draft: shareStory checks canShare and shows a short toast when
 * sharing is refused. When sharing is allowed, it rebuilds the story model, records the share, and
 * inserts a draft keyed by a UUID into the draft store found through the service locator. create
 * is the only way to build an instance from outside the class, and the constructor resolves the
 * helpers from the injector context.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

public final class StoryShareHelper {
    /**
     * Scope used to look up the draft store when a draft is inserted.
     */
    public ScopeSnapshot serviceLocator;
    public final ShareHelper helper;
    public final StoryHelper storyHelper;
    public final Context context;

    public static final StoryShareHelper create(InjectorContext injectorContext) {
        return new StoryShareHelper(injectorContext);
    }

    private StoryShareHelper(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(1, injectorContext);
        this.helper = ShareHelper.get(injectorContext);
        this.storyHelper = new StoryHelper(injectorContext);
        SecureContextHelperProvider.get(injectorContext);
        this.context = ContextProvider.get(injectorContext);
    }

    /**
     * When canShare is false, only a toast is shown and nothing is stored.
     */
    public final void shareStory(GraphQLStory graphQLStory) {
        SharedStoryDraft pendingStory;
        if (!this.storyHelper.canShare(graphQLStory)) {
            Context context = this.context.getApplicationContext();
            Toast.makeText(context, R.string.share_toast_no_third_party_sharing, Toast.LENGTH_SHORT).show();
            pendingStory = null;
        } else {
            // The draft holds the rebuilt model, while recordShare receives the story as it was
            // passed in.
            GraphQLStory build = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory).buildStory();
            this.storyHelper.recordShare(graphQLStory);

            // The draft's key is the string form of a UUID from UuidGenerator.
            String uuid = UuidGenerator.generate().toString();

            pendingStory = new SharedStoryDraft(uuid, build);

            ((CompostDraftStoryStore) ServiceLocator.getService(0, 27442, this.serviceLocator)).insertStory(pendingStory);
        }
        // After a draft is stored, the call does not return normally: it throws a RuntimeException
        // whose message is StringTable entry 44.
        if (pendingStory != null) {
            throw new RuntimeException(StringTable.get(44));
        }
    }
}
