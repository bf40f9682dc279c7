/*
 * Binds one language option button. prepare fetches the option's selection state, keyed per story
 * and language through LanguageTaggingCacheKeyProvider, and registers a click binder with a
 * LanguageTaggingItemClickListener. bindView writes the language text and styles the button from
 * that state. shouldBind skips items with no language.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class LanguageTaggingSelectionButtonPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedLanguageTaggingSelectionButtonPartDefinition";
    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132214077);
    /**
     * One ClickBinder is shared by every item this instance prepares, and each item gets its own
     * listener.
     */
    public final ClickBinder viewBinder;

    private LanguageTaggingSelectionButtonPartDefinition(InjectorContext injector) {
        this.viewBinder = new ClickBinder();
    }

    // Returns the instance scoped to the given injector's context, creating it on first use.
    public static final LanguageTaggingSelectionButtonPartDefinition getInstance(InjectorContext injector) {
        synchronized (LanguageTaggingSelectionButtonPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.instance = new LanguageTaggingSelectionButtonPartDefinition(scopedInjector);
                }
                return (LanguageTaggingSelectionButtonPartDefinition) instanceHolder.instance;
            } finally {
                instanceHolder.exit();
            }
        }
    }

    /**
     * A selected button gets the selected background and the SELECTED_TEXT color token; an
     * unselected one gets the other background and a plain color resource. This runs on bind and
     * after every tap.
     */
    public static void styleButton(boolean selected, Context context, TextView select) {
        if (selected) {
            select.setBackgroundResource(2132150319);
            select.setTextColor(ColorResolver2.getColor(context, ColorToken.SELECTED_TEXT));
            return;
        }
        select.setBackgroundResource(2132150320);
        select.setTextColor(ColorResolver.getColor(context, 2131099718));
    }

    @Override
    public final void bindView(Object commonProps, Object state, ComponentContext3 context, View view) {
        LanguageTaggingItem item = (LanguageTaggingItem) commonProps;
        LanguageTaggingSelectionState selectionState = (LanguageTaggingSelectionState) state;
        TextView languageButtonTextView = (TextView) view.findViewById(2131297249);
        // If the text view is missing, the view's visibility is left untouched as well.
        if (languageButtonTextView != null) {
            languageButtonTextView.setText(item.language);
            styleButton(selectionState.selected, view.getContext(), languageButtonTextView);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    public final boolean shouldBind(Object props) {
        String language = ((LanguageTaggingItem) props).language;
        // A null or empty language means no button, matching the no-op in the click listener.
        return (language == null || language.equals("")) ? false : true;
    }

    public final Object prepare(ComponentRegistrar registrar, Object props, ComponentContext3 context) {
        LanguageTaggingItem item = (LanguageTaggingItem) props;
        GraphQLStory story = (GraphQLStory) item.story.story;
        // The state is looked up by story id, class name and language, so every option of a story
        // has its own flag.
        LanguageTaggingSelectionState state = (LanguageTaggingSelectionState) ((ClickEnvironmentMarker) context).getOrCreate(new LanguageTaggingCacheKeyProvider(story, item.language), story);
        registrar.addBinder(this.viewBinder, new LanguageTaggingItemClickListener(item, state));
        return state;
    }
}
