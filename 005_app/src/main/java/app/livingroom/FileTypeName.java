/*
 * Maps the file-type codes 1 and 2 to the file-name labels new and delta; any other code gives an
 * empty string.
 */
package app.livingroom;

public final class FileTypeName {
    public static final String getLabel(Integer fileType) {
        switch (fileType) {
            case 1:
                return "new";
            case 2:
                return "delta";
            default:
                return "";
        }
    }
}
