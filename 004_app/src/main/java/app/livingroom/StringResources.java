package app.livingroom;

/**
 * The app's text styles by number: each number a component passes for the look of a text is a
 * text appearance style resource (TextStyle.N, pinned in values/public.xml), which get,
 * getString and getResourceId all answer.
 */
public final class StringResources {
    public static int get(int textStyle) {
        switch (textStyle) {
            case 118:
                return 2132410386;
            case 130:
                return 2132410387;
            case 136:
                return 2132410388;
            case 137:
                return 2132410402;
            case 138:
                return 2132410389;
            case 142:
                return 2132410390;
            case 144:
                return 2132410391;
            case 156:
                return 2132410392;
            case 172:
                return 2132410393;
            case 174:
                return 2132410394;
            case 184:
                return 2132410395;
            case 188:
                return 2132410396;
            case 198:
                return 2132410397;
            case 201:
                return 2132410398;
            case 208:
                return 2132410399;
            case 210:
                return 2132410400;
            case 216:
                return 2132410401;
            default:
                throw new IllegalArgumentException("No text style " + textStyle);
        }
    }

    public static int getString(int textStyle) {
        return get(textStyle);
    }

    public static int getResourceId(int textStyle) {
        return get(textStyle);
    }
}
