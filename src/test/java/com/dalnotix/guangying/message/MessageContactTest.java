/*
 * Checks the friend finder that works from device contacts. Contacts come from DeviceContacts,
 * registered as the ContactsContract provider. The Message tab's third row opens
 * MessageContactActivity, the server matches the numbers against its users, and following the
 * match from its row must create a follow from Ann to Cara with status 2 in the store.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.DeviceContacts;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Friends from the phone's contacts, from the Message tab. */
public class MessageContactTest extends MessageTestBase {

    @Test
    public void contactsFindAFriendToFollow() throws Exception {
        GyStore.User ann = loginAs("13831000001", "Ann");
        GyStore.User cara = store().createUser("13831000003", "Cara");
        store().createUser("13831000004", "Dan");
        // Cara's number is written with spaces, unlike her stored phone, yet she must still be
        // matched; the +86 entry matches no user.
        DeviceContacts.ENTRIES.add(new String[]{"Cara", "138 3100 0003"});
        DeviceContacts.ENTRIES.add(new String[]{"Nobody", "+86 139 0000 0000"});
        // Registering the provider under the contacts authority makes the app's contact queries
        // reach DeviceContacts.
        Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        // The permission is granted before the contacts row is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecyclerView tab = messageTab(main, 3);
        // Row 2 is the contacts entry, the third of the tab's three rows; its action button opens
        // the contacts screen.
        row(tab, 2).findViewById(R.id.tv_action).performClick();
        Intent next = nextStarted(main);
        assertEquals(MessageContactActivity.class.getName(), next.getComponent().getClassName());

        MessageContactActivity contacts = launch(MessageContactActivity.class, next).get();
        RecyclerView rv = rows(contacts, 1);
        List<RecommendedUserEntity> users = ((MessageContactAdapter) rv.getAdapter()).getData();
        assertEquals(cara.id, users.get(0).getUser().getServerId());
        synchronized (store()) {
            // Both contact entries are stored for Ann, the unmatched one included, so the count is
            // 2.
            assertEquals(2, store().contacts.get(ann.id).size());
        }
        row(rv, 0).findViewById(R.id.tv_action).performClick();
        // The follow request is answered asynchronously, so the test polls the store under its
        // lock for a follow from Ann to Cara with status 2.
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream().anyMatch(f -> f.fromId.equals(ann.id) && f.toId.equals(cara.id) && f.status == 2);
            }
        });
    }
}
