/*
 * Maps an integer level to a camera API name, with any unlisted value giving CAMERA1.
 */
package app.livingroom;

public final class ApiLevelNames {
    public static String toApiName(Integer level) {
        // A null level throws NullPointerException when the switch unboxes it.
        switch (level) {
            case 1: return "CAMERA2";
            case 2: return "FORCE_CAMERA1";
            case 3: return "FORCE_CAMERA2";
            default: return "CAMERA1";
        }
    }
}
