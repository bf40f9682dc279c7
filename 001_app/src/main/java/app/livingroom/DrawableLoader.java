package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads drawables from the app's resources.
 */
public class DrawableLoader {
    /** The reactions callers have asked for, by id, in the order first asked. */
    private final Map<Integer, FeedbackReaction> reactions = new LinkedHashMap<>();

    private static volatile DrawableLoader sInstance;

    /** The app's one loader, so every caller shares the reactions it keeps. */
    public static DrawableLoader get(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DrawableLoader.class) {
                if (sInstance == null) {
                    sInstance = new DrawableLoader();
                }
            }
        }
        return sInstance;
    }

    /** The drawable resId names, styled by context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /** The drawable resId names in resources, styled by theme when one is given. */
    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return resources.getDrawable(resId, theme);
    }

    /** The reaction of this id, kept from the first time it is asked for. */
    public final synchronized FeedbackReaction getReactionById(int id) {
        FeedbackReaction reaction = this.reactions.get(id);
        if (reaction == null) {
            reaction = new FeedbackReaction(id, null, null, Color.WHITE, false);
            this.reactions.put(id, reaction);
        }
        return reaction;
    }

    /** The reaction of this id, as getReactionById keeps it. */
    public final FeedbackReaction getReaction(int id) {
        return getReactionById(id);
    }

    /** The reaction of this id, loaded once and kept, as getReactionById keeps it. */
    public final FeedbackReaction load(int id) {
        return getReactionById(id);
    }

    /** The reactions a feedback supports: those asked for so far. */
    public final synchronized ImmutableList loadReactions(String feedbackId) {
        return ImmutableList.copyOf(this.reactions.values());
    }

    /** The reactions a top reactions connection lists with a count above 0, in its order. */
    public final ImmutableList getTopReactions(GQLTypeModelWTreeShape1S0000000 connection) {
        if (connection == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder reactions = ImmutableList.builder();
        for (Object item : connection.getTreeList(128)) {
            GQLTypeModelWTreeShape1S0000000 edge = (GQLTypeModelWTreeShape1S0000000) item;
            GQLTypeModelWTreeShape1S0000000 node = edge.getTreeField(339);
            if (node != null && edge.AHQ(220) > 0) {
                reactions.add(getReactionById(node.getIntValue("key".hashCode())));
            }
        }
        return reactions.build();
    }

    /** The icons of the reactions a top reactions connection lists. */
    public final Drawable getReactorsDrawable(GQLTypeModelWTreeShape1S0000000 topReactions) {
        ReactorsIconDrawable drawable = new ReactorsIconDrawable();
        drawable.setReactors(getTopReactions(topReactions));
        return drawable;
    }
}
