/*
 * Maps a numeric validation type to its display name with a plain switch.
 */
package app.livingroom;

public final class ValidationTypeNames {
    public static String getValidationTypeName(Integer num) {
        // A null Integer throws NullPointerException here when it is unboxed.
        switch (num.intValue()) {
            case 1:
                return "Cover Image Loading Validation";
            case 2:
                return "Player Dimensions Validation";
            case 3:
                return "Plugin Order Validation";
            case 4:
                return "Rendering Time Validation";
            case 5:
                return "Surface Reusing Validation";
            case 6:
                return "TextureView Validation";
            case 7:
                return "Hashcode validation";
            case 8:
                return "Subtitle validation";
            case 9:
                return "Visibility Based Reusing Validation";
            // Any code outside 1 to 9, including 0 and negatives, falls back to "Cover Image
            // Validation".
            default:
                return "Cover Image Validation";
        }
    }
}
