/*
 * Shows a place's rating in a rating bar. prepare turns the place into a RatingModel, bindView
 * applies that model and makes the bar visible, and unbindView hides the bar again.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;

/**
 * Shows the rating of a place in a rating bar.
 */
@ContextScoped
public final class RatingBarPartDefinition extends ReactionPartDefinitionBase
    implements ReactionComponentPartDefinition {
  public static ContextScopedInjection instanceHolder;

  public final void bindView(
      Object model,
      Object object,
      ComponentContext3 context3,
      View view) {
    // Reads the RatingModel that prepare returned, not the raw model.
    RatingModel ratingModel = (RatingModel) object;

    RatingBarView ratingBar = (RatingBarView) view;
    ratingBar.setRating(ratingModel.rating);
    ratingBar.setVisibility(View.VISIBLE);
  }

    public final void unbindView(
      Object model,
      Object object,
      ComponentContext3 context7,
      View view) {
    RatingBarView ratingBar = (RatingBarView) view;
    ratingBar.setVisibility(View.GONE);
  }

  @Override
  public final boolean shouldApply(Object model) {
    GraphQLPlace place = (GraphQLPlace) model;

    // The same timeline, hours and flag test that BaseCheckinStoryPartDefinition applies before
    // binding this part.
    return place.getTimeline() != null
        && place.getHours() != null
        && !place.getHours().hasFlag(668);
  }

  public final Object prepare(
      ComponentRegistrar registrar,
      Object model,
      ComponentContext3 context3) {
    GraphQLPlace place = (GraphQLPlace) model;
    // A null place or timeline yields a rating of 0 rather than null, so bindView can always read
    // the model.
    if (place != null) {
      GQLTypeModelWTreeShape1S0000000 timeline = place.getTimeline();
      if (timeline != null) {
        float rating = (float) timeline.getRatingValue(96);
        timeline.getCount(230);
        return new RatingModel(rating);
      }
    }
    return new RatingModel(0);
  }
}
