package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The reshare sheet's caption and share-target suggestions: the caption typed so far, the
 * suggestion lists fetched for it, the ones shown for the current query, and the fetch state.
 */
public final class CaptionController2 {
    public final Context context;
    public final InjectorLike injector;
    public View inputView;
    public String caption;
    public String queryText;
    /** Every suggestion fetched so far, newest fetch first. */
    public ImmutableList fetchedList = ImmutableList.of();
    /** The list the suggestions for an empty query come from. */
    public ImmutableList cachedList = ImmutableList.of();
    /** The suggestions shown now. */
    public ImmutableList visibleSuggestions = ImmutableList.of();
    /** True while a fetch is on its way that has not yet become the shown list. */
    public boolean listFetched;
    /** One of VisibilityState2's fetch states (COMPLETED, SECOND, ...). */
    public Integer state;

    public CaptionController2(InjectorLike injector, Context context) {
        this.injector = injector;
        this.context = context;
    }

    /** The new list first, then what was fetched before and is not in it. */
    public static ImmutableList mergeSuggestions(CaptionController2 controller, ImmutableList fetched) {
        Set<Object> merged = new LinkedHashSet<>(fetched);
        merged.addAll(controller.fetchedList);
        return ImmutableList.copyOf(merged);
    }

    /** Shows the cached list filtered by the query (all of it for an empty query). */
    public static void refreshSuggestions(CaptionController2 controller) {
        String query = controller.queryText;
        if (StringUtil.isNullOrEmpty(query)) {
            controller.visibleSuggestions = controller.cachedList;
            return;
        }
        String needle = query.toLowerCase(Locale.getDefault());
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        for (Object item : controller.cachedList) {
            if (String.valueOf(item).toLowerCase(Locale.getDefault()).contains(needle)) {
                builder.add(item);
            }
        }
        controller.visibleSuggestions = builder.build();
    }

    public static void setState(CaptionController2 controller, Integer state) {
        controller.state = state;
    }
}
