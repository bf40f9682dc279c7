/*
 * Content provider that serves files addressed by content URIs, mapping each URI to a File through
 * FileStorage with the URI's authority. Reads answer name and size queries, guess a MIME type from
 * the extension and open file descriptors. Delete removes the file, while insert and update always
 * throw. The static helpers go the other way, turning a File into a URI or finding a cached file
 * under a storage root, and they pass no authority.
 */
package app.livingroom;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class
        FileShareProvider
        extends ContentProvider
{

    /**
     * One listener shared by every provider call; the static helpers create a fresh
     * FileStorageListener each time instead.
     */
    private static final
    StorageListener
            strategy =
            new FileStorageListener();
    /**
     * Default columns used when a query passes a null projection.
     */
    private static final
    String[]
            projection =
            { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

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

    @Override
    public
    boolean
            onCreate
            ()
    {
        // No setup is done here; storage is looked up again on each call.
        return true;
    }

    /**
     * Answers the shared file's name and size, in the columns asked for.
     */
    @Override
    public
    Cursor
            query
            (Uri _uri, String[] _projection, String _selection,
             String[] _selectionArgs, String _sortOrder)
    {
        File
                file = FileStorage.get
                (getContext(), _uri.getAuthority(), strategy).getFileForUri
                (_uri);
        // Caller columns are used as given, even ones this provider does not know.
        String[]
                columns = _projection == null ? projection : _projection;
        MatrixCursor
                cursor = new MatrixCursor(columns, 1);
        Object[]
                row = new Object[columns.length];

        // Columns other than name and size stay null in the row.
        for (int i = 0; i < columns.length; i++)
        {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i]))
            {
                row[i] = file.getName();
            }
            else if (OpenableColumns.SIZE.equals(columns[i]))
            {
                // File.length gives 0 for a file that does not exist.
                row[i] = file.length();
            }
        }
        // The cursor always holds exactly one row.
        cursor.addRow(row);

        return cursor;
    }

    @Override
    public
    String
            getType
            (Uri _uri)
    {
        String
                name = _uri.getLastPathSegment();
        // Example: "photo.jpg" has its last dot at index 5, so "jpg" is looked up; a name with no
        // dot, or a null segment, skips the lookup and gets application/octet-stream.
        int
                dot = name == null ? -1 : name.lastIndexOf('.');
        String
                type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension
                (name.substring(dot + 1));

        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public
    ParcelFileDescriptor
            openFile
            (Uri _uri, String _mode)
            throws FileNotFoundException
    {
        File
                file = FileStorage.get
                (getContext(), _uri.getAuthority(), strategy).getFileForUri
                (_uri);

        // parseMode turns the caller's mode string, such as "r" or "rw", into flags; an unknown
        // mode throws IllegalArgumentException.
        return ParcelFileDescriptor.open
                (file, ParcelFileDescriptor.parseMode(_mode));
    }

    @Override
    public
    Uri
            insert
            (Uri _uri, ContentValues _values)
    {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public
    int
            update
            (Uri _uri, ContentValues _values, String _selection,
             String[] _selectionArgs)
    {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public
    int
            delete
            (Uri _uri, String _selection, String[] _selectionArgs)
    {
        File
                file = FileStorage.get
                (getContext(), _uri.getAuthority(), strategy).getFileForUri
                (_uri);

        // Reports 1 deleted row on success and 0 when File.delete fails, for example when the file
        // is already gone.
        return file.delete() ? 1 : 0;
    }

}
