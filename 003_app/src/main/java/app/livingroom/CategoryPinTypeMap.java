/*
 * Turns a category or icon name into a ButtonStyle for a map pin glyph. ButtonStyleResolver is
 * asked first. Otherwise the answer comes from a fixed name-to-style table, which is built once
 * when the class loads and is only read after that, so lookups need no setup.
 */
package app.livingroom;

import java.util.HashMap;

public final class CategoryPinTypeMap {
    /**
     * Raw HashMap from name strings to ButtonStyle values. It is filled only in the static block
     * below, and lookups cast each value back to ButtonStyle.
     */
    private static final HashMap categoryPinTypes;

    /**
     * A null or empty name gives NONE. ButtonStyleResolver is tried first, and the table is consulted
     * only when ButtonStyleResolver returns NONE. A name that ButtonStyleResolver recognises therefore overrides
     * its table entry. A name found in neither place gives NONE.
     */
    public static ButtonStyle pinTypeFor(String name) {
        ButtonStyle fromName;
        if (StringUtil.isNullOrEmpty(name)) {
            fromName = ButtonStyle.NONE;
        } else {
            // Example: "winebar" reaches the table only if the resolver returns NONE for it, and
            // then it gives WINE.
            fromName = ButtonStyleResolver.fromName(name);
            if (ButtonStyle.NONE.equals(fromName)) {
                // containsKey is checked before get, so a name that is not in the table becomes
                // NONE rather than a null style.
                if (categoryPinTypes.containsKey(name)) {
                    fromName = (ButtonStyle)categoryPinTypes.get(name);
                } else {
                    fromName = ButtonStyle.NONE;
                }
                if (ButtonStyle.NONE.equals(fromName)) {
                    return fromName;
                }
            }
        }
        return fromName;
    }

    static
    {
        // Several names share one style: calendar, calendar-with-grid, default and event all give
        // CALENDAR, and delivery-takeaway and thai both give TAKEOUT.
        HashMap hashMap = new HashMap();
        categoryPinTypes = hashMap;
        hashMap.put("activity-recreation", ButtonStyle.RECREATION);
        hashMap.put("airport", ButtonStyle.AIRPLANE);
        hashMap.put("airport-terminal", ButtonStyle.AIRPLANE);
        hashMap.put("arts", ButtonStyle.ARTS);
        hashMap.put("bank", ButtonStyle.BANK);
        hashMap.put("bar-beergarden", ButtonStyle.BEER);
        hashMap.put("breakfast-brunch", ButtonStyle.BREAKFAST);
        hashMap.put("burgers", ButtonStyle.BURGER);
        // The local only lets the two calendar keys reuse one reference; it is the same enum
        // constant as the later direct uses of CALENDAR.
        ButtonStyle buttonStyle = ButtonStyle.CALENDAR;
        hashMap.put("calendar", buttonStyle);
        hashMap.put("calendar-with-grid", buttonStyle);
        hashMap.put("chinese", ButtonStyle.CHINESE_FOOD);
        hashMap.put("cocktail-nightlife", ButtonStyle.COCKTAIL);
        hashMap.put("coffee", ButtonStyle.COFFEE);
        hashMap.put("default", ButtonStyle.CALENDAR);
        hashMap.put("deli-sandwich", ButtonStyle.SANDWICH);
        hashMap.put("delivery-takeaway", ButtonStyle.TAKEOUT);
        hashMap.put("dessert", ButtonStyle.DESSERT);
        hashMap.put("entertainment", ButtonStyle.ENTERTAINMENT);
        hashMap.put("event", ButtonStyle.CALENDAR);
        hashMap.put("fastfood", ButtonStyle.FAST_FOOD);
        // This key and the one for SECONDARY_CATEGORY_ICON come from StringTable entries rather
        // than literals, so their text is fixed there.
        hashMap.put(StringTable.$const$string(916), ButtonStyle.CATEGORY_ICON);
        hashMap.put("home", ButtonStyle.HOME);
        hashMap.put("hotel", ButtonStyle.HOTEL);
        hashMap.put("italian", ButtonStyle.ITALIAN_FOOD);
        hashMap.put("lunch", ButtonStyle.LUNCH);
        hashMap.put(StringTable.$const$string(36), ButtonStyle.SECONDARY_CATEGORY_ICON);
        hashMap.put("mexican", ButtonStyle.MEXICAN_FOOD);
        hashMap.put("music", ButtonStyle.MUSIC);
        hashMap.put("outdoor", ButtonStyle.OUTDOOR);
        hashMap.put("pizza", ButtonStyle.PIZZA);
        hashMap.put("professional-services", ButtonStyle.BRIEFCASE);
        hashMap.put("ramen", ButtonStyle.RAMEN);
        hashMap.put("region", ButtonStyle.REGION);
        hashMap.put("restaurant", ButtonStyle.RESTAURANT);
        hashMap.put("shopping", ButtonStyle.SHOPPING);
        hashMap.put("steak", ButtonStyle.STEAK);
        hashMap.put("sushi", ButtonStyle.SUSHI);
        hashMap.put("tag-price", ButtonStyle.PRICE_TAG);
        hashMap.put("thai", ButtonStyle.TAKEOUT);
        hashMap.put("winebar", ButtonStyle.WINE);
    }
}
