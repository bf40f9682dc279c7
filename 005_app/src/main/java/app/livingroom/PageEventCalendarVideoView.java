/*
 * Inline autoplay video view that plays the video of a story model. Every constructor runs
 * initPlayer, which fetches the SecureContextHelper and marks the player as autoplay and inline.
 * onFinishInflate installs the plugin set, including a fullscreen button whose environment is this
 * view. bindStory turns a story into player params and starts playback. OpenFullscreenClickHandler
 * reads secureContextHelper and the playerOrigin set through
 * setPageEventCalendarVideoPlayerOrigin, so both fields should be set before a fullscreen click.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public class PageEventCalendarVideoView extends RichVideoPlayer
        implements FullscreenClickHandlerHost, CallerContextable, CoverState {
    public static final String __redex_internal_original_name = "com.facebook.events.pagecalendar.ui.PageEventCalendarVideoView";
    private static final CallerContext callerContext = CallerContext.A05(PageEventCalendarVideoView.class);
    public SecureContextHelper secureContextHelper;
    public PlayerOrigin playerOrigin;

    private void initPlayer() {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopeSnapshot(1, serviceLocator);
        secureContextHelper = SecureContextHelperProvider.getInstance(serviceLocator);
        // Autoplay preparation, the BY_AUTOPLAY original play reason and the inline player type
        // are all applied before any story is bound.
        PlayReason playReason = PlayReason.BY_AUTOPLAY;
        prepareForAutoplay();
        setOriginalPlayReason(playReason);
        setPlayerType(PlayerType.INLINE_PLAYER);
    }

    /**
     * The story value read with key 43 is compared with the current videoId; the same value
     * becomes playerOrigin below. On a match the player just resumes. Otherwise the player is
     * reset, the params are rebuilt from the story and playback starts.
     */
    public final void bindStory(Object story) {
        // Already showing this video: just resume playback
        if (getRichVideoPlayerParams() != null && getRichVideoPlayerParams().videoParams != null
                && Objects.equal(getRichVideoPlayerParams().videoParams.videoId,
                GSTModelShape1S0000000.A3O((GraphQLNode3) story, 43))) {
            play(PlayReason.BY_AUTOPLAY);
            return;
        }
        // Reset clears the previous video before the new params are built and set.
        reset();
        VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
        String uri = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 83);
        // A missing URI string stays null instead of being passed to Uri.parse; the fallback URI
        // below follows the same rule.
        dataSourceBuilder.uri = uri == null ? null : Uri.parse(uri);
        String fallbackUri = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 20);
        dataSourceBuilder.fallbackUri = fallbackUri == null ? null : Uri.parse(fallbackUri);
        dataSourceBuilder.type = 0;
        VideoDataSource dataSource = dataSourceBuilder.build();
        VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
        paramsBuilder.dataSource = dataSource;
        paramsBuilder.isAutoPlay = true;
        paramsBuilder.isFullscreen = false;
        paramsBuilder.playerOrigin = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 43);
        VideoPlayerParams params = paramsBuilder.build();
        RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
        builder.videoParams = params;
        // The double cast makes this floating-point division, so 1280 over 720 gives about 1.78
        // rather than 1. A zero second value yields Infinity or NaN instead of throwing.
        builder.aspectRatio = (double) GSTModelShape1S0000000.A0J((GraphQLNode3) story, 157, 1347614859)
                / GSTModelShape1S0000000.A0J((GraphQLNode3) story, 53, 1347614859);
        GraphQLModel imageTree = GSTModelShape1S0000000.A1T((GraphQLNode3) story, 1687, 1347614859);
        ImmutableList images;
        String coverImageUri;
        // Only the first image in the list is checked. If the tree is missing, the list is empty,
        // or the first image lacks the nested entry, the cover falls back to the fallback video
        // URI string and then to the main URI string.
        if (imageTree != null
                && !(images = imageTree.getTreeList(104993457, GSTModelShape1S0000000.class, -1195772008)).isEmpty()
                && ((GSTModelShape1S0000000) images.get(0)).A8R(645) != null) {
            coverImageUri = ((GSTModelShape1S0000000) images.get(0)).A8R(645).A8i(538);
        } else {
            coverImageUri = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 20);
            if (coverImageUri == null) {
                coverImageUri = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 83);
            }
        }
        builder.putExtra("CoverImageParamsKey", UriParser2.parse(coverImageUri));
        builder.callerContext = callerContext;
        // The params must be set before play so that playback starts the newly bound video.
        setParams(builder.build());
        play(PlayReason.BY_AUTOPLAY);
    }

    @Override
    public Function getOpenFullscreenClickHandler() {
        return new OpenFullscreenClickHandler(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // This view implements FullscreenClickHandlerHost and is given to the button as its
        // environment.
        SharePlugin fullscreenPlugin = new FullscreenButtonPlugin(getContext(), null);
        fullscreenPlugin.setEnvironment(this);
        // Plugins are added in this order, with the fullscreen button last.
        addPlugins(ImmutableList.of(new VideoPlugin(getContext()), new BasicCoverImagePlugin(getContext(), callerContext, null),
                new LoadingSpinnerPlugin(getContext()), new InlineVideoControlsPlugin(getContext(), null),
                new SubtitlePlugin(getContext()), fullscreenPlugin));
    }

    /**
     * The origin goes to the player and is also kept in a field, because
     * OpenFullscreenClickHandler builds its fullscreen intent from this field.
     */
    public void setPageEventCalendarVideoPlayerOrigin(PlayerOrigin playerOrigin) {
        setPlayerOrigin(playerOrigin);
        this.playerOrigin = playerOrigin;
    }

    public PageEventCalendarVideoView(Context context) {
        super(context);
        initPlayer();
    }

    public PageEventCalendarVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPlayer();
    }

    public PageEventCalendarVideoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initPlayer();
    }
}
