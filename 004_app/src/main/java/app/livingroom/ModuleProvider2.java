/*
 * Maps each concrete props subclass to the objects its surface needs by testing the runtime type
 * of this against an instanceof chain. createController turns a context and a Bundle into a props
 * object. If nothing matches, it falls back to createSubclassInstance, which repeats the same
 * chain and ends in DefaultSurfaceProps.fromBundle. createInflater picks either a static
 * IntentBuilder.create, which is handed this, or an IntentFactory built from the context alone.
 * createDataFetch returns nothing unless it is overridden. The methods read no fields directly;
 * each choice rests only on the runtime class and the arguments.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import com.facebook.litho.ComponentContext;

public abstract class ModuleProvider2 extends ComponentProps3 {
    /**
     * Checks run top to bottom and the first matching instanceof wins. If one listed class extends
     * another, the subclass must be tested before its parent, or it is handled as the parent. Most
     * branches delegate to the matched type's static fromBundle with the same context and bundle.
     */
    public ComponentProps3 createController(ComponentContext2 componentContext2, Bundle bundle) {
        if (this instanceof ProfileLoggingConfig) {
            return ProfileLoggingConfig.fromBundle(componentContext2, bundle);
        }
        if (this instanceof InboxParams) {
            return InboxParams.fromBundle(componentContext2, bundle);
        }
        if (this instanceof InterstitialParams) {
            return InterstitialParams.fromBundle(componentContext2, bundle);
        }
        if (this instanceof DetailSurfaceProps) {
            return DetailSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof EditorSurfaceProps) {
            return EditorSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof GemstoneSetUpCommunitiesProps) {
            return GemstoneSetUpCommunitiesProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof FeedSurfaceProps) {
            return FeedSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof HubSurfaceProps) {
            return HubSurfaceProps.fromBundle(componentContext2, bundle);
        }
        // The five builder branches (Map, Preview, Progress, FullGroupList, Status) ignore the
        // bundle. They construct fresh props from the Android context held by the
        // ComponentContext, so nothing stored in the bundle reaches these props.
        if (this instanceof MapSurfaceProps) {
            MapSurfacePropsBuilder builder = new MapSurfacePropsBuilder();
            // This cast requires the caller's ComponentContext2 to actually be a ComponentContext;
            // any other implementation throws ClassCastException here.
            MapSurfaceProps props = new MapSurfaceProps(((ComponentContext) componentContext2).androidContext);
            // init receives the new props before they are stored on the builder. The builder
            // itself is local and discarded, and only the props object is returned.
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof PreviewSurfaceProps) {
            PreviewSurfacePropsBuilder builder = new PreviewSurfacePropsBuilder();
            PreviewSurfaceProps props = new PreviewSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof ProgressSurfaceProps) {
            ProgressSurfacePropsBuilder builder = new ProgressSurfacePropsBuilder();
            ProgressSurfaceProps props = new ProgressSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof FullGroupListProps) {
            FullGroupListPropsBuilder builder = new FullGroupListPropsBuilder();
            FullGroupListProps props = new FullGroupListProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        // InfoSurfaceProps sits among the builder branches but is read from the bundle, so its
        // props keep the bundle's values. In createInflater, by contrast, it gets a factory built
        // from the context only.
        if (this instanceof InfoSurfaceProps) {
            return InfoSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof StatusSurfaceProps) {
            StatusSurfacePropsBuilder builder = new StatusSurfacePropsBuilder();
            StatusSurfaceProps props = new StatusSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof MediaSurfaceProps) {
            return MediaSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ListSurfaceProps) {
            return ListSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof PickerSurfaceProps) {
            return PickerSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SearchSurfaceProps) {
            return SearchSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SettingsSurfaceProps) {
            return SettingsSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof GroupsTabLegacyComponent) {
            return GroupsTabLegacyComponent.fromBundle(componentContext2, bundle);
        }
        if (this instanceof TabSurfaceProps) {
            return TabSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ComposerSurfaceProps) {
            return ComposerSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof OverviewSurfaceProps) {
            return OverviewSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ReviewSurfaceProps) {
            return ReviewSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SummarySurfaceProps) {
            return SummarySurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ManageSurfaceProps) {
            return ManageSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ShareSurfaceProps) {
            return ShareSurfaceProps.fromBundle(componentContext2, bundle);
        }
        // This check comes after every specific type, so a class that is both a
        // DefaultSurfaceProps and one of the types above takes the earlier branch.
        if (this instanceof DefaultSurfaceProps) {
            return DefaultSurfaceProps.fromBundle(componentContext2, bundle);
        }
        // Reached only when no check above matches. createSubclassInstance then runs the same
        // checks, matches none of them either, and returns DefaultSurfaceProps.fromBundle, so an
        // unlisted subclass gets default props read from the bundle.
        return createSubclassInstance(componentContext2, bundle);
    }

    /**
     * Runs the same type chain as createController but is typed to return ModuleProvider2, so
     * every fromBundle result and props object produced here must be a ModuleProvider2. Being
     * public and non-final, it can be overridden by a subclass.
     */
    public ModuleProvider2 createSubclassInstance(ComponentContext2 componentContext2, Bundle bundle) {
        if (this instanceof ProfileLoggingConfig) {
            return ProfileLoggingConfig.fromBundle(componentContext2, bundle);
        }
        if (this instanceof InboxParams) {
            return InboxParams.fromBundle(componentContext2, bundle);
        }
        if (this instanceof InterstitialParams) {
            return InterstitialParams.fromBundle(componentContext2, bundle);
        }
        if (this instanceof DetailSurfaceProps) {
            return DetailSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof EditorSurfaceProps) {
            return EditorSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof GemstoneSetUpCommunitiesProps) {
            return GemstoneSetUpCommunitiesProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof FeedSurfaceProps) {
            return FeedSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof HubSurfaceProps) {
            return HubSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof MapSurfaceProps) {
            MapSurfacePropsBuilder builder = new MapSurfacePropsBuilder();
            MapSurfaceProps props = new MapSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof PreviewSurfaceProps) {
            PreviewSurfacePropsBuilder builder = new PreviewSurfacePropsBuilder();
            PreviewSurfaceProps props = new PreviewSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof ProgressSurfaceProps) {
            ProgressSurfacePropsBuilder builder = new ProgressSurfacePropsBuilder();
            ProgressSurfaceProps props = new ProgressSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof FullGroupListProps) {
            FullGroupListPropsBuilder builder = new FullGroupListPropsBuilder();
            FullGroupListProps props = new FullGroupListProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof InfoSurfaceProps) {
            return InfoSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof StatusSurfaceProps) {
            StatusSurfacePropsBuilder builder = new StatusSurfacePropsBuilder();
            StatusSurfaceProps props = new StatusSurfaceProps(((ComponentContext) componentContext2).androidContext);
            builder.init(componentContext2, props);
            builder.props = props;
            return props;
        }
        if (this instanceof MediaSurfaceProps) {
            return MediaSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ListSurfaceProps) {
            return ListSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof PickerSurfaceProps) {
            return PickerSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SearchSurfaceProps) {
            return SearchSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SettingsSurfaceProps) {
            return SettingsSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof GroupsTabLegacyComponent) {
            return GroupsTabLegacyComponent.fromBundle(componentContext2, bundle);
        }
        if (this instanceof TabSurfaceProps) {
            return TabSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ComposerSurfaceProps) {
            return ComposerSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof OverviewSurfaceProps) {
            return OverviewSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ReviewSurfaceProps) {
            return ReviewSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof SummarySurfaceProps) {
            return SummarySurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ManageSurfaceProps) {
            return ManageSurfaceProps.fromBundle(componentContext2, bundle);
        }
        if (this instanceof ShareSurfaceProps) {
            return ShareSurfaceProps.fromBundle(componentContext2, bundle);
        }
        // No DefaultSurfaceProps check comes before this line, so every unmatched type,
        // DefaultSurfaceProps or not, is built by DefaultSurfaceProps.fromBundle.
        return DefaultSurfaceProps.fromBundle(componentContext2, bundle);
    }

    /**
     * Chooses the ComponentProps4 for this props type, using the same first-match order as
     * createController.
     */
    public ComponentProps4 createInflater(Context context) {
        if (this instanceof ProfileLoggingConfig) {
            // Each IntentBuilder branch hands over this, cast to its own type. The cast cannot
            // fail because the instanceof just above has checked it.
            return ProfileLoggingIntentBuilder.create(context, (ProfileLoggingConfig) this);
        }
        if (this instanceof InboxParams) {
            return InboxIntentBuilder.create(context, (InboxParams) this);
        }
        if (this instanceof InterstitialParams) {
            return InterstitialIntentBuilder.create(context, (InterstitialParams) this);
        }
        if (this instanceof DetailSurfaceProps) {
            return DetailSurfaceIntentBuilder.create(context, (DetailSurfaceProps) this);
        }
        if (this instanceof EditorSurfaceProps) {
            return EditorSurfaceIntentBuilder.create(context, (EditorSurfaceProps) this);
        }
        if (this instanceof GemstoneSetUpCommunitiesProps) {
            return GemstoneSetUpCommunitiesIntentBuilder.create(context, (GemstoneSetUpCommunitiesProps) this);
        }
        if (this instanceof FeedSurfaceProps) {
            return FeedSurfaceIntentBuilder.create(context, (FeedSurfaceProps) this);
        }
        if (this instanceof HubSurfaceProps) {
            return HubSurfaceIntentBuilder.create(context, (HubSurfaceProps) this);
        }
        // Map, Preview, Progress, FullGroupList, Info, Status, Media and GroupsTabLegacyComponent
        // get a factory built from the context alone; nothing from this instance is passed to it.
        if (this instanceof MapSurfaceProps) {
            return new MapSurfaceIntentFactory(context);
        }
        if (this instanceof PreviewSurfaceProps) {
            return new PreviewSurfaceIntentFactory(context);
        }
        if (this instanceof ProgressSurfaceProps) {
            return new ProgressSurfaceIntentFactory(context);
        }
        if (this instanceof FullGroupListProps) {
            return new FullGroupListIntentFactory(context);
        }
        if (this instanceof InfoSurfaceProps) {
            return new InfoSurfaceIntentFactory(context);
        }
        if (this instanceof StatusSurfaceProps) {
            return new StatusSurfaceIntentFactory(context);
        }
        if (this instanceof MediaSurfaceProps) {
            return new MediaSurfaceIntentFactory(context);
        }
        if (this instanceof ListSurfaceProps) {
            return ListSurfaceIntentBuilder.create(context, (ListSurfaceProps) this);
        }
        if (this instanceof PickerSurfaceProps) {
            return PickerSurfaceIntentBuilder.create(context, (PickerSurfaceProps) this);
        }
        if (this instanceof SearchSurfaceProps) {
            return SearchSurfaceIntentBuilder.create(context, (SearchSurfaceProps) this);
        }
        if (this instanceof SettingsSurfaceProps) {
            return SettingsSurfaceIntentBuilder.create(context, (SettingsSurfaceProps) this);
        }
        if (this instanceof GroupsTabLegacyComponent) {
            return new GroupsTabIntentFactory(context);
        }
        if (this instanceof TabSurfaceProps) {
            return TabSurfaceIntentBuilder.create(context, (TabSurfaceProps) this);
        }
        if (this instanceof ComposerSurfaceProps) {
            return ComposerSurfaceIntentBuilder.create(context, (ComposerSurfaceProps) this);
        }
        if (this instanceof OverviewSurfaceProps) {
            return OverviewSurfaceIntentBuilder.create(context, (OverviewSurfaceProps) this);
        }
        if (this instanceof ReviewSurfaceProps) {
            return ReviewSurfaceIntentBuilder.create(context, (ReviewSurfaceProps) this);
        }
        if (this instanceof SummarySurfaceProps) {
            return SummarySurfaceIntentBuilder.create(context, (SummarySurfaceProps) this);
        }
        if (this instanceof ManageSurfaceProps) {
            return ManageSurfaceIntentBuilder.create(context, (ManageSurfaceProps) this);
        }
        if (this instanceof ShareSurfaceProps) {
            return ShareSurfaceIntentBuilder.create(context, (ShareSurfaceProps) this);
        }
        // Every type not matched above must be a DefaultSurfaceProps, or this cast throws
        // ClassCastException. Unlike createController, there is no separate fallback method.
        return DefaultSurfaceIntentBuilder.create(context, (DefaultSurfaceProps) this);
    }

    /** The data fetch its surface runs once bound to these props; none by default. */
    public FetchQueryBase createDataFetch(Context context) {
        return null;
    }

    /**
     * As the only constructor, it forces every subclass to pass a string up to the ComponentProps3
     * constructor.
     */
    public ModuleProvider2(String str) {
        super(str);
    }
}
