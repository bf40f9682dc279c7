package com.jalsator.runtime;

import android.content.ContentProvider;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * The runtime's side of OMContentProvider: serves the files whose content URIs
 * OMContentProviderFileUriMapper builds. OMContentProvider hands every call to the static onEvent.
 */
public class OMContentProviderHandler {
    private static final String TAG = "jalsator";

    private static final String[] DEFAULT_PROJECTION =
        new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

    /**
     * Unknown names are logged and return null. The mapped files are no table: insert adds
     * nothing, update and delete change no rows.
     */
    public static Object onEvent(ContentProvider provider, String methodName, Object[] args)
        throws FileNotFoundException {
        switch (methodName) {
            case "attachInfo":
            case "insert":
                return null;
            case "update":
            case "delete":
                return 0;
            case "query":
                return query(getFile(provider, (Uri) args[0]), (String[]) args[1]);
            case "getType":
                return OMContentProviderFileUriMapper.getMimeTypeForPath(
                    getFile(provider, (Uri) args[0]).getPath());
            case "openFile":
                return ParcelFileDescriptor.open(getFile(provider, (Uri) args[0]),
                                                 ParcelFileDescriptor.parseMode((String) args[1]));
            default:
                Log.e(TAG, "Unhandled content provider event " + methodName + ". Ignoring");
                return null;
        }
    }

    private static File getFile(ContentProvider provider, Uri uri) {
        return new File(OMContentProviderFileUriMapper.getFilePathForContentUri(uri, provider.getContext()));
    }

    /**
     * One row with the requested columns a file URI must answer (OpenableColumns); others are
     * left out.
     */
    private static MatrixCursor query(File file, String[] projection) {
        if (projection == null) {
            projection = DEFAULT_PROJECTION;
        }
        final ArrayList<String> columns = new ArrayList<String>();
        final ArrayList<Object> values = new ArrayList<Object>();
        for (String column : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                columns.add(column);
                values.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                columns.add(column);
                values.add(file.length());
            }
        }
        final MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[columns.size()]), 1);
        cursor.addRow(values);
        return cursor;
    }
}
