/*
 * Describes one reaction type by id, display name, API name, color and a deprecated flag, and
 * supplies its icons. Drawables come from ReactionIconCache maps keyed by the reaction itself, so
 * equals and hashCode decide every lookup. The GradientReactionFeedback subclass builds its
 * drawables instead of reading the cache. Sentinel constants cover the none and unknown cases.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.Objects;

public class FeedbackReaction {

  /**
   * These fields are public and mutable, but all of them except id feed hashCode, so changing one
   * after the reaction is used as a cache key makes later lookups for it miss.
   */
  public String name;
  public String apiName;
  public boolean deprecated;
  public final int id;
  public int color;
  /**
   * NONE_REACTION and NONE_PLACEHOLDER share id 0 but are not equal, because equals also compares
   * names and color.
   */
  public static final FeedbackReaction NONE_REACTION = new FeedbackReaction(0, null, null, Color.WHITE, true);
  public static final FeedbackReaction UNKNOWN_REACTION_ONE = new FeedbackReaction(1, null, null, Color.WHITE, true);

  public static final FeedbackReaction NONE_PLACEHOLDER = new FeedbackReaction(0, "None", "None", Color.BLACK, true);

  public static final FeedbackReaction UNKNOWN_PLACEHOLDER = new FeedbackReaction(-1, "Unknown", "Unknown", Color.BLACK, true);

  /**
   * A null feedback yields 0; otherwise the value comes from the feedback's comment count.
   */
  public static Integer getReactionCount(GraphQLFeedback feedback) {
    if (feedback == null) {
      return 0;
    }
    int n = feedback.getCommentCount();
    return n == 0 ? 0 : n;
  }

  /**
   * Gradient reactions get a newly built drawable on each call. All others use the cached entry
   * for this reaction, or null when the cache has none.
   */
  public final Drawable getIcon() {
    if (this instanceof GradientReactionFeedback) {
      return ((GradientReactionFeedback) this).buildDrawable();
    }
    ValidatedDrawable validatedDrawable = ReactionIconCache.icons.get(this);
    if (validatedDrawable == null) {
      return null;
    }
    return validatedDrawable.getDrawable();
  }

  /**
   * Non-gradient reactions get a new Drawable made from the cached one's constant state, not the
   * cached instance itself. Gradient reactions get a freshly assembled two-layer drawable.
   */
  public final Drawable getLayeredIcon() {
    if (!(this instanceof GradientReactionFeedback)) {
      return ReactionIconCache.layeredIcons.get(this).getDrawable().getConstantState().newDrawable();
    }
    GradientReactionFeedback gradientReaction = (GradientReactionFeedback) this;
    ReactionDrawableHelper helper = gradientReaction.drawableHelper;
    Context context = gradientReaction.context;
    int iconRes = gradientReaction.iconRes;
    // A round background with the tinted icon inset on top of it.
    Drawable[] layers = new Drawable[2];
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.OVAL);
    background.setColor(ColorResolver.getColor(context.getApplicationContext(), ColorToken.CARD_BACKGROUND_FLAT));
    layers[0] = background;
    // The icon is tinted with the nav-bar icon color resolved from the application context.
    layers[1] = ((DrawableResolver) ServiceLocator.getServiceById(33698, helper.injector))
        .getTintedDrawable(iconRes, ColorResolver.getColor(context.getApplicationContext(), ColorToken.NAV_BAR_ICON));
    LayerDrawable layered = new LayerDrawable(layers);
    int inset = (int) context.getResources().getDimension(2132082696);
    // Only layer 1, the icon, is inset, by the same amount on all four sides, so the oval
    // background still fills the full bounds.
    layered.setLayerInset(1, inset, inset, inset, inset);
    return layered;
  }

  /**
   * Returns null when this reaction is not cached; otherwise returns a new drawable built from the
   * cached one's constant state.
   */
  public final Drawable getIconFromCache() {
    ValidatedDrawable validatedDrawable = ReactionIconCache.iconsFromCache.get(this);
    if (validatedDrawable == null) {
      return null;
    }
    return validatedDrawable.getDrawable().getConstantState().newDrawable();
  }

  /**
   * True for ids 2, 3, 4, 5 and 11; every other id, including the sentinels' 0, 1 and -1, gives
   * false.
   */
  public final boolean isCustomRender() {
    return this.id == 2 || this.id == 3 || this.id == 4 || this.id == 5 || this.id == 4 || this.id == 11;
  }

  /**
   * The parameters map in order to id, name, apiName, color and deprecated.
   */
  public FeedbackReaction(int type, String reactionName, String npReactionName, int color, boolean isDeprecated) {
    this.id = type;
    this.name = reactionName;
    this.apiName = npReactionName;
    this.color = color;
    this.deprecated = isDeprecated;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    boolean result = false;
    if (other instanceof FeedbackReaction) {
      FeedbackReaction feedbackReactionRowItem = (FeedbackReaction)other;
      // All five fields must match, so two reactions with the same id but a different color or
      // name count as different keys.
      if (id == feedbackReactionRowItem.id && Objects.equals(name, feedbackReactionRowItem.name) && Objects.equals(apiName, feedbackReactionRowItem.apiName) && deprecated == feedbackReactionRowItem.deprecated && color == feedbackReactionRowItem.color) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // The seed is 17 * 31 = 527. For NONE_REACTION, with id 0, null names hashing to 0 and
    // Color.WHITE as -1: n = 31^3 * 527 - 1 = 15699856. Adding 1 for deprecated gives 31 *
    // 15699856 + 1 = 486695537.
    int n = 31 * (31 * (31 * (id + 527) + Objects.hashCode(name)) + Objects.hashCode(apiName)) + color;
    return 31 * n + (deprecated ? 1 : 0);
  }

  @Override
  public final String toString() {
    // The color field is not included in the text.
    return new StringBuilder("FeedbackReaction{id='").append(this.id).append('\'').append(", name='").append(this.name).append('\'').append(", apiName='").append(this.apiName).append('\'').append(", isDeprecated=").append(this.deprecated).append('}').toString();
  }
}
