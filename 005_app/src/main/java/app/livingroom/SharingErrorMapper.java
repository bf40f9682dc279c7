/*
 * Maps status codes 1 through 5 to the event names that GamesServiceSharingAction logs; every
 * other code maps to "UNABLE_TO_CREATE_TEMP_FILE".
 */
package app.livingroom;

public final class SharingErrorMapper {
    public static String getErrorName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "UNABLE_TO_READ_DOWNLOADED_FILE";
            case 2:
                return "UNABLE_TO_DOWNLOAD_FILE";
            case 3:
                return "UNABLE_TO_DECODE_CONTENT_URI";
            case 4:
                return "IO_EXCEPTION_FILE_COPY_FILE_FOR_SHARING";
            case 5:
                return "FILE_SHARED_TO_THIRD_PARTY";
            default:
                return "UNABLE_TO_CREATE_TEMP_FILE";
        }
    }
}
