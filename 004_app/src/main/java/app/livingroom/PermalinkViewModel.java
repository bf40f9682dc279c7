package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie permalink's state outside its views: it preloads the cover placeholder and logs the
 * permalink's impression once per movie; once destroyed it does nothing more.
 */
public final class PermalinkViewModel {
    public static final CallerContext PLACEHOLDER_KEY = CallerContext.fromClass(PermalinkViewModel.class, "movie_permalink");
    public final DrawablePreloader placeholderLoader;
    public final ShowtimesLogger logger;
    public final List subscriptions = new ArrayList();
    public boolean destroyed;
    public String movieId;

    public PermalinkViewModel(InjectorContext injector) {
        this.placeholderLoader = new DrawablePreloader(injector);
        this.logger = new ShowtimesLogger(injector);
    }

    public final void load(String movieId, MovieLoggingParams loggingParams) {
        if (this.destroyed || movieId == null || movieId.equals(this.movieId)) {
            return;
        }
        this.movieId = movieId;
        ShowtimesLogParamsBuilder builder = CallInputFactory.newBuilder(loggingParams);
        builder.movieId = movieId;
        builder.setSurface("MOVIE_PERMALINK");
        this.logger.log(builder.build());
    }
}
