package com.dalnotix.guangying;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's address book, as the phone's contacts provider serves it: one phone entry per row,
 * a column a name (display name and number) of the asked projection. Tests and the start fill it.
 */
public class DeviceContacts extends ContentProvider {

    /** Name and phone of each entry. */
    public static final List<String[]> ENTRIES = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        for (String[] entry : ENTRIES) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME.equals(projection[i])) row[i] = entry[0];
                else if (ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i])) row[i] = entry[1];
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
