/*
 * Declares, with no behaviour of its own, every call a feed story's parts may make on their host.
 * The calls fall into groups: rendering and listener registration, image loads and requests for
 * attachments, action tracking and callbacks, a story state of three envelopes and two values, and
 * a result cache keyed by ResultCacheKey. Listeners, action callbacks and scroll subscribers each
 * have an add or register method paired with a remove or unregister one.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.collect.ImmutableMap;

/**
 * A feed story host as the parts of a story see it: its context and render listeners, the image
 * fetches and requests it starts for attachments, the action callbacks and scroll subscribers it
 * keeps, its story state envelopes and its result cache.
 */
public interface FeedActionHost {
    Context getContext();
    void addRenderListener(InvalidationListener context);
    void removeRenderListener(InvalidationListener context);
    void invalidate();
    void onHeader(StoryHeader header);
    PendingQueueState getDataSource();
    boolean isEnabled();
    void setEnabled(boolean enabled);
    boolean isAttached();
    void onBind(ImageRequest2 url, CallerContext context);
    void recordEvent(String eventName, String contextName);
    void removeExtra(String key, String logUrl);
    /**
     * loadData returns a FetchResult, while fetchData returns nothing and also takes the GridItem
     * the fetch is made for.
     */
    FetchResult loadData(String url, ImageRequest2 callback, CallerContext context);
    void fetchData(GridItem fetchContext, String url, ImageRequest2 callback, CallerContext context);
    FetchRequest createRequest(String url, String method, FetchSource body, GraphQLFriendshipStatus retryStrategy, RequestCallback callback);
    void attachArguments(StoryAttachmentHolder source, ImmutableMap args);
    boolean canHandle(StoryAttachmentHolder source, ActionContextInfo method);
    void bindStory(GraphQLStoryAttachment story);
    void bindAttachment(GraphQLStoryAttachment index, View method, AttachmentCallback callback);
    void trackAction(StoryAttachmentHolder action, String method, String actionReason, String actionPath);
    void registerActionCallback(ActionCallback callback);
    void unregisterActionCallback(ActionCallback callback);
    void addSubscriber(ScrollCallback2 listener);
    void removeSubscriber(ScrollCallback2 listener);
    void setActionListener(ActionListener listener);
    void setVisible(boolean isVisible);
    void onResume();
    LoaderInfo getLoaderInfo();
    /**
     * These five getters share their names with the five slots setState takes and clearState
     * drops.
     */
    ComponentPartDefinitionBase getHeadEnvelope();
    ComponentPartDefinitionBase getLeftEnvelope();
    ComponentPartDefinitionBase getRightEnvelope();
    Object getLeftValue();
    Object getRightValue();
    boolean isReady();
    /**
     * Arguments run right, head and left envelope, then right value and left value, an order
     * unlike the getters above; since the three envelopes share one type and the two values
     * another, a swapped pair still compiles.
     */
    void setState(ComponentPartDefinitionBase rightEnvelope, ComponentPartDefinitionBase headEnvelope, ComponentPartDefinitionBase leftEnvelope, Object rightValue, Object leftValue);
    void clearState();
    MediaGalleryLoggingParams getLoggingParams();
    String getConstantString();
    StoryHeader getHeader();
    /**
     * Each result cache call takes a ResultCacheKey first; only writeValue takes a value, and it
     * and readValueWith also take a ModelKey.
     */
    Object readValueWith(ResultCacheKey cursor, ModelKey key);
    boolean containsValue(ResultCacheKey cursor);
    boolean matches(ResultCacheKey cursor, Object value);
    Object getValue(ResultCacheKey cursor);
    void writeValue(ResultCacheKey cursor, Object value, ModelKey extraModelInfo);
    Object readValue(ResultCacheKey cursor);
    /**
     * Both dispatch methods are varargs, so a call with no arguments passes an empty array, not
     * null.
     */
    void dispatchData(Object... extraPropContext);
    void dispatchActions(StoryAttachmentHolder... args);
}
