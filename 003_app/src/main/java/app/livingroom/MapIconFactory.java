/*
 * Builds map pin bitmaps from a six-field icon description string. The constructor resolves its
 * collaborators from the injector scope and prefetches every base pin id that the later lookups
 * can return. createIconBitmap splits the string and uses the style field to choose one of three
 * id tables (emphasised, pressed, regular). The data-source field decides whether the base id is
 * fixed or comes from a category label or a result key, and a cascade through CategoryPinTypeMap
 * chooses the glyph. Both drawables then go to PinLayers for rendering, and a blank bitmap stands
 * in when rendering yields none.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.Locale;

public final class MapIconFactory implements PlacesMapCallbacks, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.socal.mapdrawer.SocalMapIconFactory";
    /**
     * Built in the constructor from the injector scope. It is used only there, to look up the
     * drawable preloader, although it is public.
     */
    public ScopeSnapshot contextProvider;
    private final Context appContext;
    private final DrawableFactory drawableFactory;
    /**
     * Receives the soft report for malformed icon strings and is also handed to PinLayers.
     */
    private final ErrorReporter7 logger;


    public MapIconFactory(InjectorContext threadScope)
    {
        contextProvider = new ScopeSnapshot(0, threadScope);
        appContext = ContextProvider.provide(threadScope);
        drawableFactory = DrawableFactory.getInstance(threadScope);
        logger = LoggerProvider2.provide(threadScope);
        // The preloader is fetched by numeric service id through the scope snapshot and cast; it
        // is not kept after the constructor.
        DrawablePreloader drawablePreloader = (DrawablePreloader)ServiceLocator.lookup(34074, contextProvider);
        // These 27 ids are exactly the values that emphasisIconRes, pressIconRes and
        // regularIconRes can return, nine each. That also covers every fixed fallback id in
        // createIconBitmap, so an id added to any of those methods belongs here as well to be
        // warmed up before first use.
        int[] pinResIds = new int[] {
            2131235155, 2131235156, 2131235157, 2131235158, 2131234613,
            2131235159, 2131235160, 2131235161, 2131235162, 2131235166,
            2131235167, 2131235168, 2131235169, 2131234614, 2131235170,
            2131235171, 2131235172, 2131235173, 2131235174, 2131235175,
            2131235176, 2131235177, 2131234615, 2131235178, 2131235179,
            2131235180, 2131235181
        };
        CallerContext callerContext = CallerContext.A05(getClass());
        // The bound 27 is the array length written out. Adding an id needs the bound raised, and
        // removing one would index past the end.
        for (int i = 0; i < 27; i++) {
            drawablePreloader.prefetch(Integer.valueOf(pinResIds[i]), callerContext);
        }
    }

    /**
     * Groups a category label into one of eight MediaItemType constants. Labels listed with
     * default, such as airport and hotel, return FIVE just like any unlisted label, so a misspelt
     * label lands there too. A null label throws NullPointerException, but createIconBitmap never
     * passes one because split yields no null fields. Example: "ramen" gives THREE.
     */
    private static Integer categoryFromLabel(String label)
    {
        switch(label)
        {
            case "airport":
            case "airport-terminal":
            case "bank":
            case "home":
            case "hotel":
            case "professional-services":
            default:
                return MediaItemType.FIVE;
            case "food":
            case "restaurant":
            case "delivery-takeaway":
            case "fastfood":
            case "pizza":
            case "mexican":
            case "chinese":
            case "italian":
            case "thai":
            case "ramen":
            case "shrimp":
            case "steak":
            case "sushi":
            case "bar-beergarden":
            case "cocktail-nightlife":
            case "winebar":
            case "coffee":
            case "dessert":
            case "breakfast-brunch":
            case "burgers":
            case "deli-sandwich":
            case "lunch":
                return MediaItemType.THREE;
            case "entertainment":
            case "paw":
                return MediaItemType.ONE;
            case "kids":
                return MediaItemType.SIX;
            case "arts":
            case "art":
                return MediaItemType.ZERO;
            case "outdoor":
            case "activity-recreation":
            case "massage-table":
            case "region":
                return MediaItemType.FOUR;
            case "shopping":
                return MediaItemType.SEVEN;
            case "events":
            case "event":
                return MediaItemType.TWO;
        }
    }

    /**
     * Classifies a result type key against four StringPool strings; the hashCode switch only
     * filters candidates before equals confirms a match. Only the first two strings (indices 0 and
     * 1) give TWO. The other two matches and any unmatched key all give EIGHT, so indices 2 and 3
     * act like no match.
     */
    private static Integer categoryFromKey(String key) {
        int keyIndex = -1;
        switch(key.hashCode()) {
            case -48261684:
                if (key.equals(StringPool.$const$string(703))) {
                    keyIndex = 0;
                }
                break;
            case -38405063:
                if (key.equals(StringPool.$const$string(704))) {
                    keyIndex = 2;
                }
                break;
            case 399296815:
                if (key.equals(StringPool.$const$string(994))) {
                    keyIndex = 1;
                }
                break;
            case 409153436:
                if (key.equals(StringPool.$const$string(995))) {
                    keyIndex = 3;
                }
                break;
                default:
                    break;
        }
        switch(keyIndex) {
            case 0:
            case 1:
                return MediaItemType.TWO;
            default:
                return MediaItemType.EIGHT;
        }
    }

    /**
     * Never returns null, because an unrenderable pin becomes a blank bitmap. It throws
     * IllegalArgumentException for a style field other than emph, press or reg in any letter case,
     * and RuntimeException if the chosen base id resolves to no drawable.
     */
    @Override
    public final Bitmap createIconBitmap(MapCamera placesMapCamera, String iconString) {
        // The limit -1 keeps trailing empty fields, so "pizza___user_places___reg_________" still
        // yields six fields with an empty label, icon name and result type. Fields past the sixth
        // are ignored.
        String[] split = iconString.split("___", -1);
        ButtonStyle pinType;
        Drawable buttonDrawable;
        String styleLabel;
        // Icon strings carry six "___"-separated fields; anything shorter falls back to the default pin.
        if (split.length < 6) {
            // A malformed string is reported rather than thrown. pinType NONE later makes
            // skipGlyph true, so only the base pin is drawn.
            logger.softReport("SocalMapIconFactory", StringUtil2.concat("Icon string ", iconString, " parsed incorrectly, returning default bitmap"));
            buttonDrawable = DrawableResolver2.getDrawable(appContext.getResources(), 2131235159, null);
            pinType = ButtonStyle.NONE;
            // styleLabel still needs a value here, because the glyph and renderer steps below read
            // it.
            styleLabel = StyleLabels.labelFor(MediaItemType.ZERO);
        } else {
            String primaryCategory = split[0];
            String dataSource = split[1];
            styleLabel = split[2];
            String categoryLabel = split[3];
            String iconName = split[4];
            String resultType = split[5];
            // An empty label falls back to the primary category, so in the example above "pizza"
            // is used as the label too.
            if (categoryLabel.isEmpty()) {
                categoryLabel = primaryCategory;
            }
            Resources resources = appContext.getResources();
            int sourceIndex = -1;
            int styleIndex;
            int iconRes;
            if (styleLabel == null) {
                throw new IllegalArgumentException("input string cannot be null");
            }
            // Matching is case-insensitive via Locale.US, so "Press" selects the pressed table.
            // styleLabel itself keeps its original case for the comparisons after this switch, and
            // the exception is not caught in this method.
            switch(styleLabel.toLowerCase(Locale.US)) {
                case "emph":
                    styleIndex = 0;
                    break;
                case "press":
                    styleIndex = 1;
                    break;
                case "reg":
                    styleIndex = 2;
                    break;
                default:
                    throw new IllegalArgumentException("input string must match enum values");
            }
            // The three branches differ only in their id table and fallback ids. Each maps a data
            // source to the same eight indices, so a new source has to be added to all three.
            switch(styleIndex) {
                case 0:
                    switch(dataSource) {
                        case "user_events":
                            sourceIndex = 0;
                            break;
                        case "socal_search":
                            sourceIndex = 6;
                            break;
                        case "nearby_events":
                            sourceIndex = 1;
                            break;
                        case "user_places":
                            sourceIndex = 3;
                            break;
                        case "socal_list":
                            sourceIndex = 7;
                            break;
                        case "memory_datasource":
                            sourceIndex = 5;
                            break;
                        case "top_recommended_places":
                            sourceIndex = 2;
                            break;
                        case "saved_recommended_travel_places":
                            sourceIndex = 4;
                            break;
                    }
                    // Event sources (0, 1) use a fixed id, which is the one emphasisIconRes
                    // returns for the value 2. Place sources (2 to 4) classify the category label,
                    // and sources 5 to 7 classify the result type key. An unknown source keeps
                    // index -1 and takes the id emphasisIconRes returns for the value 5.
                    switch(sourceIndex) {
                        case 0:
                        case 1:
                            iconRes = 2131235157;
                            break;
                        case 2:
                        case 3:
                        case 4:
                            // Tracing the example under emph: user_places gives index 3, the label
                            // "pizza" gives THREE, and emphasisIconRes picks that constant's slot.
                            iconRes = emphasisIconRes(categoryFromLabel(categoryLabel));
                            break;
                        case 5:
                        case 6:
                        case 7:
                            iconRes = emphasisIconRes(categoryFromKey(resultType));
                            break;
                        default:
                            iconRes = 2131235159;
                            break;
                    }
                    buttonDrawable = DrawableResolver2.getDrawable(resources, iconRes, null);
                    // The glyph choice cascades: the icon name first, then the primary category,
                    // then CALENDAR for the two event sources. If every step fails, pinType stays
                    // NONE and no glyph is drawn. In the example the empty icon name gives NONE,
                    // so "pizza" resolves to PIZZA unless the resolver claims it.
                    pinType = CategoryPinTypeMap.pinTypeFor(iconName);
                    if (ButtonStyle.NONE.equals(pinType)) {
                        pinType = CategoryPinTypeMap.pinTypeFor(primaryCategory);
                    }
                    if (ButtonStyle.NONE.equals(pinType) && (dataSource.equals("user_events") || dataSource.equals("nearby_events"))) {
                        pinType = ButtonStyle.CALENDAR;
                    }
                    break;
                case 1:
                    // Same mapping as the other branches, written as a hashCode filter followed by
                    // equals; a different string with a colliding hash ends at -1.
                    switch(dataSource.hashCode()) {
                        case -549378035:
                            if (dataSource.equals("user_events")) {
                                sourceIndex = 0;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case -390796651:
                            if (dataSource.equals("socal_search")) {
                                sourceIndex = 6;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case -388516135:
                            if (dataSource.equals("nearby_events")) {
                                sourceIndex = 1;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case -243822784:
                            if (dataSource.equals("user_places")) {
                                sourceIndex = 3;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case -72119093:
                            if (dataSource.equals("socal_list")) {
                                sourceIndex = 7;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case 622366275:
                            if (dataSource.equals("memory_datasource")) {
                                sourceIndex = 5;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case 1147252186:
                            if (dataSource.equals("top_recommended_places")) {
                                sourceIndex = 2;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                        case 1466500725:
                            if (dataSource.equals("saved_recommended_travel_places")) {
                                sourceIndex = 4;
                                break;
                            }
                            sourceIndex = -1;
                            break;
                    }
                    switch(sourceIndex) {
                        case 0:
                        case 1:
                            iconRes = 2131235168;
                            break;
                        case 2:
                        case 3:
                        case 4:
                            iconRes = pressIconRes(categoryFromLabel(categoryLabel));
                            break;
                        case 5:
                        case 6:
                        case 7:
                            iconRes = pressIconRes(categoryFromKey(resultType));
                            break;
                        default:
                            // An unknown source falls back to the id pressIconRes returns for the
                            // value 5; the fixed event id above is its id for the value 2.
                            iconRes = 2131235170;
                            break;
                    }
                    buttonDrawable = DrawableResolver2.getDrawable(resources, iconRes, null);
                    pinType = CategoryPinTypeMap.pinTypeFor(iconName);
                    if (ButtonStyle.NONE.equals(pinType)) {
                        pinType = CategoryPinTypeMap.pinTypeFor(primaryCategory);
                    }
                    if (ButtonStyle.NONE.equals(pinType) && (dataSource.equals("user_events") || dataSource.equals("nearby_events"))) {
                        pinType = ButtonStyle.CALENDAR;
                    }
                    break;
                case 2:
                    switch(dataSource) {
                        case "user_events":
                            sourceIndex = 0;
                            break;
                        case "socal_search":
                            sourceIndex = 6;
                            break;
                        case "nearby_events":
                            sourceIndex = 1;
                            break;
                        case "user_places":
                            sourceIndex = 3;
                            break;
                        case "socal_list":
                            sourceIndex = 7;
                            break;
                        case "memory_datasource":
                            sourceIndex = 5;
                            break;
                        case "top_recommended_places":
                            sourceIndex = 2;
                            break;
                        case "saved_recommended_travel_places":
                            sourceIndex = 4;
                            break;
                    }
                    switch(sourceIndex) {
                        case 0:
                        case 1:
                            iconRes = 2131235176;
                            break;
                        case 2:
                        case 3:
                        case 4:
                            iconRes = regularIconRes(categoryFromLabel(categoryLabel));
                            break;
                        case 5:
                        case 6:
                        case 7:
                            iconRes = regularIconRes(categoryFromKey(resultType));
                            break;
                        default:
                            // Fallback is the id regularIconRes returns for the value 5, matching
                            // the pattern of the other two branches.
                            iconRes = 2131235178;
                            break;
                    }
                    buttonDrawable = DrawableResolver2.getDrawable(resources, iconRes, null);
                    pinType = CategoryPinTypeMap.pinTypeFor(iconName);
                    if (ButtonStyle.NONE.equals(pinType)) {
                        pinType = CategoryPinTypeMap.pinTypeFor(primaryCategory);
                    }
                    if (ButtonStyle.NONE.equals(pinType) && (dataSource.equals("user_events") || dataSource.equals("nearby_events"))) {
                        pinType = ButtonStyle.CALENDAR;
                    }
                    break;
                default:
                    // Unreachable while styleIndex only takes 0 to 2, but needed so that
                    // buttonDrawable and pinType are definitely assigned.
                    throw new IllegalStateException();
            }
        }
        // This check covers both paths, including the malformed-string fallback.
        if (buttonDrawable == null) {
            throw new RuntimeException("Base pin resource is null");
        }
        // The glyph is skipped for the style whose label matches StyleLabels' TWO entry, or when
        // no pin type was found; this comparison is case-sensitive.
        boolean skipGlyph = styleLabel.equals(StyleLabels.labelFor(MediaItemType.TWO)) || pinType.equals(ButtonStyle.NONE);
        // Glyphs are always filled. They are LARGE only when styleLabel exactly equals the ONE
        // label, and SMALL otherwise.
        Drawable glyphDrawable = skipGlyph ? null : DrawableFactory.getDrawable(appContext, pinType, IconStyle.FILLED, !StyleLabels.labelFor(MediaItemType.ONE).equals(styleLabel) ? IconSize.SMALL : IconSize.LARGE);
        // PinLayers receives the full icon string, styleLabel, camera and logger along with both
        // drawables; glyphDrawable may be null here.
        PinBitmapRenderer pinBitmapRenderer = new PinLayers(appContext, logger, iconString, styleLabel, placesMapCamera, buttonDrawable, glyphDrawable);
        Bitmap bitmap = PinBitmapRenderer.render(pinBitmapRenderer);
        // A blank ALPHA_8 bitmap of the base drawable's intrinsic size is returned instead of
        // null. Bitmap.createBitmap rejects non-positive sizes, so this relies on the base
        // drawable reporting one.
        if (bitmap == null) {
            return Bitmap.createBitmap(pinBitmapRenderer.baseDrawable.getIntrinsicWidth(), pinBitmapRenderer.baseDrawable.getIntrinsicHeight(), Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    /**
     * Picks the emphasised base id for a category value. The values 1 to 8 each have their own id
     * and any other value gives the default. The Integer is unboxed for the switch, so a null
     * argument throws NullPointerException.
     */
    private static int emphasisIconRes(Integer category)
    {
        switch(category)
        {
            case 1:
                return 2131235156;
            case 2:
                return 2131235157;
            case 3:
                return 2131235158;
            case 4:
                return 2131235160;
            case 5:
                return 2131235159;
            case 6:
                return 2131234613;
            case 7:
                return 2131235162;
            case 8:
                return 2131235161;
            default:
                return 2131235155;
        }
    }

    /**
     * Pressed counterpart of emphasisIconRes, with the same value-to-slot layout and default.
     */
    private static int pressIconRes(Integer category)
    {
        switch(category)
        {
            case 1:
                return 2131235167;
            case 2:
                return 2131235168;
            case 3:
                return 2131235169;
            case 4:
                return 2131235171;
            case 5:
                return 2131235170;
            case 6:
                return 2131234614;
            case 7:
                return 2131235173;
            case 8:
                return 2131235172;
            default:
                return 2131235166;
        }
    }

    /**
     * Regular counterpart. Like the other two, every id it returns must stay in the constructor's
     * prefetch array.
     */
    private static int regularIconRes(Integer category) {
        switch(category)
        {
            case 1:
                return 2131235175;
            case 2:
                return 2131235176;
            case 3:
                return 2131235177;
            case 4:
                return 2131235179;
            case 5:
                return 2131235178;
            case 6:
                return 2131234615;
            case 7:
                return 2131235181;
            case 8:
                return 2131235180;
            default:
                return 2131235174;
        }

    }
}
