/*
 * Stand-in, for Robolectric as the host, for Android's MediaStore provider (authority "media"),
 * which Robolectric lacks. One SQLite table holds every file; external/file shows all rows and
 * external/images|video|audio/media the rows of that media type. Tests and runs insert the rows.
 */
package com.welterio.dorlarex.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaStoreProvider extends ContentProvider {

    private static final String FILES = "files";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + FILES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, "
                + "_display_name TEXT, date_modified INTEGER, media_type INTEGER, _size INTEGER)");
        return true;
    }

    /** The media type that the uri's collection holds, or null for all files. */
    private static Integer mediaType(Uri uri) {
        String path = uri.getPath();
        if (path.startsWith("/external/images/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (path.startsWith("/external/video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (path.startsWith("/external/audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        return null;
    }

    /**
     * Any id on the end of the uri is ignored, so an item uri reaches every row of its collection,
     * unlike Android's MediaStore, which limits it to that row.
     */
    private static String where(Uri uri, String selection) {
        String typeClause = mediaType(uri) == null ? null : "media_type = ?";
        if (selection == null) return typeClause;
        return typeClause == null ? selection : typeClause + " AND (" + selection + ")";
    }

    /** The collection's media type, as the first argument, before the caller's. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        Integer type = mediaType(uri);
        if (type == null) return selectionArgs;
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = String.valueOf(type);
        if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(FILES, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        Integer type = mediaType(uri);
        if (type != null) row.put("media_type", type);
        return ContentUris.withAppendedId(uri, db.insert(FILES, null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(FILES, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(FILES, values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
