/*
 * Shows a game-show result card: a loading view and a LithoView taken from an inflated layout.
 * setMetadata shows the loading view, binds the feed props through a ResultCardBinder service,
 * and, when the story's media carries game data, runs a GraphQL query whose result goes to
 * ResultCardDataCallback. As a GameshowActionListener, it turns follow changes into follow or
 * unfollow calls and passes clear requests on to the binder. Services are looked up through
 * ServiceLocator using the mInjector snapshot built in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;

public class GameShowResultCardView extends PluginHost implements GameshowActionListener {
    public ScopeSnapshot mInjector;
    public final View mLoadingView;
    public final LithoView mLithoView;

    // Parses a hex color without the leading '#'; keeps the default when missing or invalid.
    public static Integer parseColorOrDefault(Integer num, String str) {
        // Returns num unchanged when the string is null or the API level is below 23. For example,
        // "FF0000" is parsed as "#FF0000", while "zz" throws inside parseColor and falls back to
        // num.
        if (str == null || Build.VERSION.SDK_INT < 23) {
            return num;
        }
        try {
            return Integer.valueOf(Color.parseColor(StringUtil.concat("#", str)));
        } catch (IllegalArgumentException e) {
            return num;
        }
    }

    @Override
    public final void onFollowChanged(String str, boolean z) {
        ExecutorFactory executorFactory = (ExecutorFactory) ServiceLocator.getService(1, 17227, this.mInjector);
        // z true means follow, false means unfollow; both pass the source tag
        // "GAMESHOWS_RESULT_CARD".
        if (z) {
            executorFactory.executeFollow(str, "GAMESHOWS_RESULT_CARD");
        } else {
            executorFactory.executeUnfollow(str, "GAMESHOWS_RESULT_CARD");
        }
    }

    @Override
    public final void onClear() {
        ((ResultCardBinder) ServiceLocator.getService(2, 10531, this.mInjector)).clear();
    }

    public GameShowResultCardView(Context context) {
        this(context, null);
    }

    public GameShowResultCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GameShowResultCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mInjector = new ScopeSnapshot(6, serviceLocator);
        // The layout must be inflated before the findChildView lookups; otherwise the loading view
        // and LithoView would not be found.
        setContentView(2132214651);
        this.mLoadingView = findChildView(2131302636);
        this.mLithoView = (LithoView) findChildView(2131297816);
    }

    public void setMetadata(FeedProps feedProps) {
        // VISIBLE for loading and GONE for content before binding, so earlier content is
        // hidden while the new query runs.
        this.mLoadingView.setVisibility(View.VISIBLE);
        this.mLithoView.setVisibility(View.GONE);
        ((ResultCardBinder) ServiceLocator.getService(2, 10531, this.mInjector)).bind(getContext(), feedProps);
        GraphQLMedia findMedia = StoryAttachmentFinder.findMedia((GraphQLStory) feedProps.story);
        // The query runs only when both the media and its game object exist; otherwise this method
        // leaves the loading view shown and the LithoView hidden.
        if (!(findMedia == null || findMedia.AIN() == null)) {
            GQSQStringShape1S0000000_1 gQSQStringShape1S0000000_1 = new GQSQStringShape1S0000000_1(89);
            gQSQStringShape1S0000000_1.A0H(findMedia.AId(), 60);
            ((GraphQLQuery2) gQSQStringShape1S0000000_1).putArgument("gameID", findMedia.AIN().AJK(387));
            // The query future's callbacks run on the executor taken from the service locator;
            // success goes to ResultCardDataCallback with this view.
            FutureCallbacks.addCallbacks(((GraphServiceClient) ServiceLocator.getService(4, 27315, this.mInjector)).execute(GraphQLRequest.create(gQSQStringShape1S0000000_1)), new ResultCardDataCallback(this), (ExecutorService) ServiceLocator.getService(0, 33947, this.mInjector));
        }
    }
}
