package app.livingroom;

import android.content.ContentProvider;
import android.content.Context;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;

public final class
        FileShareProvider
        extends ContentProvider
{

    private static final
    StorageListener
            strategy =
            new FileStorageListener();
    private static final
    String[]
            projection =
            { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

    /**
     * Maps a file to a content Uri through the FileStorage for this context.
     */
    public static
    Uri
            getUriForFile
            (Context _context, File _file)
    {
        FileStorage
                storage = FileStorage.get
                (_context, null, new FileStorageListener());

        return storage.getUriForFile( _file );
    }

    public static
    File
            getCachedFile
            (Context _context, String _uri, String _extension,
             FileLocation _location)
            throws IOException
    {
        FileStorage
                storage = FileStorage.get
                (_context, null, new FileStorageListener());
        // A null location falls back to the FileLocation.CACHE root. Any other location picks
        // its own root.
        File
                file = (_location == null
                         ? FileStorage.getRoot
                        (storage, FileLocation.CACHE) :
                         FileStorage.getRoot
                        (storage, _location)).getCachedFile
                (_uri, _extension);

        return file;
    }

}
