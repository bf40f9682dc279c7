/*
 * Maps PageProductRefType ordinals 0 to 15 to fixed integer codes and any other ordinal to 0.
 * Because it follows declaration order, reordering the enum changes the results; for example,
 * ordinal 3 gives 32.
 */
package app.livingroom;

public final class ProductTypeMapper {
    public static int toSurfaceCode(PageProductRefType productRefType) {
        switch (productRefType.ordinal()) {
            case 0: return 1;
            case 1: return 6;
            case 2: return 12;
            case 3: return 32;
            case 4: return 34;
            case 5: return 47;
            case 6: return 46;
            case 7: return 35;
            case 8: return 37;
            case 9: return 38;
            case 10: return 39;
            case 11: return 42;
            case 12: return 18;
            case 13: return 20;
            case 14: return 21;
            case 15: return 50;
            default: return 0;
        }
    }
}
