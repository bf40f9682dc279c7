package app.livingroom;

import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

/** Makes the item of one type name for a session's logger params. */
public interface FreddieItemFactory {
    String getTypeName();

    FreddieItem get(FreddieLoggerParams params);
}
