package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J31: friends from the phone's contacts, from the Message tab. */
public class MessageContactTest extends MessageTestBase {

    /** The device's address book: one phone entry per row. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"Cara", "138 3100 0003"});
            c.addRow(new Object[]{"Nobody", "+86 139 0000 0000"});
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

    @Test
    public void contactsFindAFriendToFollow() throws Exception {
        GyStore.User ann = loginAs("13831000001", "Ann");
        GyStore.User cara = store().createUser("13831000003", "Cara");
        store().createUser("13831000004", "Dan");
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecyclerView tab = messageTab(main, 3);
        row(tab, 2).findViewById(R.id.tv_action).performClick();
        Intent next = nextStarted(main);
        assertEquals(MessageContactActivity.class.getName(), next.getComponent().getClassName());

        MessageContactActivity contacts = launch(MessageContactActivity.class, next).get();
        RecyclerView rv = rows(contacts, 1);
        List<RecommendedUserEntity> users = ((MessageContactAdapter) rv.getAdapter()).getData();
        assertEquals(cara.id, users.get(0).getUser().getServerId());
        synchronized (store()) {
            assertEquals(2, store().contacts.get(ann.id).size());
        }
        row(rv, 0).findViewById(R.id.tv_action).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream().anyMatch(f -> f.fromId.equals(ann.id) && f.toId.equals(cara.id) && f.status == 2);
            }
        });
    }
}
