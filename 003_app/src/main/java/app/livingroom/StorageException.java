/*
 * IOException subtype that carries only a message, with no cause.
 */
package app.livingroom;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String message) {
        super(message);
    }
}
