/*
 * Binds a check-in story's place into child parts during prepare and returns whether an image
 * overlay was bound. bindView then shows or hides the overlay container from that Boolean, and
 * unbindView hides it again. The constructor obtains the child parts and shared helpers once, and
 * getInstance runs the constructor at most once per context scope. Rows with no value are still
 * bound, with null, so the text part can hide them. The image slot takes the place image when one
 * is usable; otherwise it may take a map pin, depending on the story's actors.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;

/**
 * A PartDefinition for check-in stories. Binds the place's description, rating, rating count,
 * parent place and image.
 */
@ContextScoped
public final class BaseCheckinStoryPartDefinition
    extends ReactionPartDefinitionBase
    implements CallerContextable {
  /**
   * Per-scope holder for the single instance; getInstance replaces it with the holder returned by
   * obtain before entering the scope.
   */
  private static ContextScopedInjection instanceHolder;
  private static final CallerContext callerContext =
        CallerContext.fromClass(BaseCheckinStoryPartDefinition.class);

  private final SimpleTextPartDefinition simpleTextPart;
  private final PlaceTextPartDefinition placeTextPart;
  private final RatingBarPartDefinition ratingBarPart;
  private final PlaceImagePartDefinition viewBinder;
  private final ActorMatchHelper actorMatcher;
  private final ResourcesHolder resourcesHolder;
  private final LocaleProvider localeProvider;
  private final Context context;

  /**
   * Receives the scope-aware injector from getInstance, so each child part resolved here belongs
   * to the same context scope.
   */
  private BaseCheckinStoryPartDefinition(InjectorLike injector) {
    this.simpleTextPart = SimpleTextPartDefinition.getInstance(injector);
    this.placeTextPart = PlaceTextPartDefinition.getInstance(injector);
    RatingBarPartDefinition ratingBar;
    // The rating bar part is resolved inline with the same obtain, enter, read and release
    // sequence that the getInstance methods use, while holding its class lock. If anything throws,
    // the holder is released before the exception is rethrown, so the scope is not left entered.
    synchronized (RatingBarPartDefinition.class) {
      ContextScopedInjection holder = RatingBarPartDefinition.instanceHolder =
          ContextScopedInjection.obtain(RatingBarPartDefinition.instanceHolder);
      ContextScopedInjection current;
      try {
        if (holder.enter((InjectorContext) injector)) {
          RatingBarPartDefinition.instanceHolder.getScopeAwareInjector();
          RatingBarPartDefinition.instanceHolder.value = new RatingBarPartDefinition();
        }
        current = RatingBarPartDefinition.instanceHolder;
        ratingBar = (RatingBarPartDefinition) current.value;
      } catch (Throwable e) {
        RatingBarPartDefinition.instanceHolder.release();
        throw e;
      }
      current.release();
    }
    this.ratingBarPart = ratingBar;
    this.localeProvider = LocaleProvider.getInstance(injector);
    this.context = ContextProvider.getContext(injector);
    // The resources holder is an application-wide singleton, created on first use.
    if (ResourcesHolder.instance == null) {
      // The volatile instance is first read without the lock, then SingletonScope.enter is called
      // under the class lock with the current instance; a null scope means no instance is built
      // here. The instance gets the application injector rather than the scoped one, and exit runs
      // in finally even if construction throws.
      synchronized (ResourcesHolder.class) {
        SingletonScope scope = SingletonScope.enter(ResourcesHolder.instance, injector);
        if (scope != null) {
          try {
            InjectorLike applicationInjector = injector.getApplicationInjector();
            ResourcesHolder.instance = new ResourcesHolder(applicationInjector);
          } finally {
            scope.exit();
          }
        }
      }
    }
    this.resourcesHolder = ResourcesHolder.instance;
    this.actorMatcher = new ActorMatchHelper(injector);

    this.viewBinder = new PlaceImagePartDefinition();
  }

  // Creates the instance once per context scope.
  public static final BaseCheckinStoryPartDefinition getInstance(InjectorLike injector) {
    // When enter reports true, the instance is built with the scope-aware injector and stored in
    // the holder. The value is read back from the holder in either case, and release runs on both
    // the normal and the exceptional path.
    synchronized (BaseCheckinStoryPartDefinition.class) {
      ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      BaseCheckinStoryPartDefinition definition;
      try {
        if (holder.enter((InjectorContext) injector)) {
          InjectorLike scopedInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new BaseCheckinStoryPartDefinition(scopedInjector);
        }
        current = instanceHolder;
        definition = (BaseCheckinStoryPartDefinition) current.value;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      }
      current.release();
      return definition;
    }
  }

  /**
   * Returns a Boolean: false at once when the model has no place, else whether an image or pin was
   * bound into the overlay container. bindView casts this result back to Boolean.
   */
  public final Object prepare(
      ComponentRegistrar registrar,
      Object input,
      ComponentContext3 context3) {
    StoryPartModel model = (StoryPartModel) input;
    GraphQLPlace place = model.place;
    if (place == null) {
      return false;
    }

    boolean hasImage = false;

    // The description is always bound.
    registrar.bind(R.id.description_container, simpleTextPart, place.getDescription());

    // Same test as RatingBarPartDefinition.shouldApply, so the rating bar and its text are bound
    // only when that part would apply.
    boolean hasRating = place.getTimeline() != null
        && place.getHours() != null
        && !place.getHours().hasFlag(668);

    if (hasRating) {
      registrar.bind(R.id.rating_container, ratingBarPart, place);

      // For a rating of 1.005 the distance to one is 0.005, under 0.01, so quantity 1 selects the
      // singular wording; a rating of 4.5 passes 5 instead.
      double rating = (float) place.getTimeline().getRatingValue(96);
      // Singular wording only for a rating of about one.
      int pluralsCount = Math.abs(rating - 1.0) <= 0.01 ? 1 : 5;
      registrar.bind(
          R.id.rating_text_container,
          simpleTextPart,
          resourcesHolder.resources.getQuantityString(
              R.plurals.rating_text,
              pluralsCount,
              Double.valueOf(rating)));
    }

    // The count row is used only when the people-rating flag is off and the count is positive.
    // With a count of 0 or no ratings info, the row is bound to null, which
    // PlaceTextPartDefinition hides.
    boolean hasPeopleRating = place.getTimeline() != null
        && place.getBoolean(232864739, 38);

    boolean hasRatings = !hasPeopleRating && place.getRatingsInfo() != null &&
        place.getRatingsInfo().getCount(42) > 0;

    if (hasRatings) {
      // The count is formatted with grouping for the supported locale, so 1234 reads "1,234" in
      // English.
      NumberFormat numberFormat =
          NumberFormat.getInstance(localeProvider.getSupportedLocale());
      Resources resources = context.getResources();
      int ratingCount = place.getRatingsInfo().getCount(42);
      String text = resources.getQuantityString(
          R.plurals.comment_ufi_likeof,
          ratingCount,
          numberFormat.format(ratingCount));

      registrar.bind(
          R.id.rating_under_text_container,
          placeTextPart,
          text);
    } else {
      registrar.bind(
          R.id.rating_under_text_container,
          placeTextPart,
          null);
    }

    // Only the first parent place is shown.
    ImmutableList<String> parents = place.getStringList(1909244103, 5);
    // A null or empty list leaves parent null, and PlaceTextPartDefinition then hides the category
    // row.
    String parent = null;
    if (parents != null && !parents.isEmpty()) {
        parent = (String) place.getStringList(1909244103, 5).get(0);
    }
    registrar.bind(R.id.category_text_container, placeTextPart, parent);

    // The hours flag that turns the rating off is the same flag that marks the image binding with
    // a timestamp.
    boolean hasTimeStamp = place.getHours() != null
        && place.getHours().hasFlag(668);

    // A place image needs the place flag off and a non-empty URI; that same flag being on is a
    // precondition for the map-pin fallback below.
    boolean hasPlaceImage = !place.getBoolean(-2143630922, 32) &&
        place.getImage() != null && !StringUtil.isNullOrEmpty(place.getImage().getUri());

    if (hasPlaceImage) {
      registrar.bind(
          R.id.image_overlay_container,
          viewBinder,
          new PlaceImageBinding(
              place.getHours(),
              callerContext,
              place.getImage().getUri(),
              hasTimeStamp));

      hasImage = true;
    } else if (model.hasStory) {
      // Without a place image, a local map pin is shown when the provided user id is among the
      // actors of the story or of its attached story.
      boolean mapOnly =
          place.getBoolean(-2143630922, 32)
              && !place.getBoolean(121133904, 14)
              && (ActorMatchHelper.containsActor(
                      (String) actorMatcher.store.get(), model.story.getActors()) ||
                  (model.story.getAttachedStory() != null &&
                      ActorMatchHelper.containsActor(
                          (String) actorMatcher.store.get(),
                          model.story.getAttachedStory().getActors())));

      if (mapOnly) {
        registrar.bind(
            R.id.image_overlay_container,
            viewBinder,
            new PlaceImageBinding(
                place.getHours(),
                callerContext,
                StringFormatter.format("res:///",
                    R.drawable.reaction_place_map_pin),
                hasTimeStamp));

        hasImage = true;
      }
    }

    // Stays false when neither an image nor a pin was bound, including when the model has no
    // story.
    return hasImage;
  }

    public final void bindView(
      Object model,
      Object prepareResult,
      ComponentContext3 context5,
      View view) {
    // The overlay is shown only when prepare bound an image, so an empty container is GONE and
    // takes no layout space.
    Boolean hasImage = (Boolean) prepareResult;
    CustomFrameLayout frameLayout = (CustomFrameLayout) view;
    frameLayout.findViewById(R.id.image_overlay_container).setVisibility(hasImage ? View.VISIBLE : View.GONE);
  }

    public final void unbindView(
      Object model,
      Object prepareResult,
      ComponentContext3 context5,
      View view) {
    CustomFrameLayout frameLayout = (CustomFrameLayout) view;
    // Hidden regardless of the prepare result, so the next bind starts from a hidden overlay.
    frameLayout.findViewById(R.id.image_overlay_container).setVisibility(View.GONE);
  }
}
