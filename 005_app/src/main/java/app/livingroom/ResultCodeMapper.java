/*
 * Maps result codes to error codes: 1 gives 0, 2 gives -1, 3 gives 1, 4 gives -6, and any other
 * value gives -5.
 */
package app.livingroom;

public final class ResultCodeMapper {
    public static int toErrorCode(Integer value) {
        // Switching on the Integer unboxes it, so a null value throws NullPointerException.
        switch(value) {
            case 1:
                return 0;
            case 2:
                return -1;
            case 3:
                return 1;
            case 4:
                return -6;
        }

        return -5;
    }
}
