/*
 * Helpers for story text backgrounds. A static method builds a two-color GradientDrawable from
 * color strings and a direction name, and another checks that a rich text style carries both
 * gradient colors. The injected instance holds the context and several services taken from the
 * injector.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Preconditions;

public final class StoryviewerTextBackgroundHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.ipc.stories.viewer.util.StoryviewerTextBackgroundUtil";

    public static final CallerContext callerContext = CallerContext.A05(StoryviewerTextBackgroundHelper.class);
    public final Context context;
    public final DraweeHierarchyBuilder storyBackgroundStyler;
    public final GatekeeperStore storyBackgroundResolver;
    public final ImageRequestBuilder2 storyTextBackgroundHelper;
    public final ScreenMetrics2 storyLayoutHelper;

    /**
     * The constructor is private, so create is the way to build an instance. Each service is read
     * from the same injector.
     */
    private StoryviewerTextBackgroundHelper(InjectorContext injector) {
        this.context = ContextProvider.get(injector);
        this.storyTextBackgroundHelper = ImageRequestBuilder2.get(injector);
        this.storyBackgroundStyler = HierarchyBuilderFactory.create(injector);
        this.storyBackgroundResolver = MobileConfigProvider.get(injector);
        this.storyLayoutHelper = ScreenMetrics2.get(injector);
        AdsFeatureCheck.getInstance(injector);
    }

    /**
     * str is the start color and str2 the end color, each in a form Color.parseColor accepts, such
     * as #RRGGBB. A null or empty value fails checkArgument, and an unparsable one makes
     * parseColor throw; both are IllegalArgumentException.
     */
    public static GradientDrawable createGradientDrawable(String str, String str2, String str3) {
        boolean z = false;
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(str));
        if (!StringUtil.isNullOrEmpty(str2)) {
            z = true;
        }
        Preconditions.checkArgument(z);
        // str3 goes through EnumHelper.A00, with A09 as the second argument, before GradientUtils
        // turns it into an orientation.
        return new GradientDrawable(GradientUtils.toOrientation((GraphQLPostGradientDirection) EnumHelper.A00(str3, GraphQLPostGradientDirection.A09)), new int[]{Color.parseColor(str), Color.parseColor(str2)});
    }

    public static final StoryviewerTextBackgroundHelper create(InjectorContext injector) {
        return new StoryviewerTextBackgroundHelper(injector);
    }

    /**
     * True only when backgroundColor and gradientEndColor are non-empty, the same condition
     * createGradientDrawable enforces. A null style throws NullPointerException.
     */
    public static boolean hasGradientBackground(ComposerRichTextStyle composerRichTextStyle) {
        return (StringUtil.isNullOrEmpty(composerRichTextStyle.backgroundColor) || StringUtil.isNullOrEmpty(composerRichTextStyle.gradientEndColor)) ? false : true;
    }
}
