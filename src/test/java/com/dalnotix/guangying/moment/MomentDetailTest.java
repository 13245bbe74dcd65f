/*
 * Tests the moment settings page reached from a moment's page, checking each change against the
 * shared server store. openDetail opens the page from the moment's title bar and waits for its
 * rows. Each test then drives the rows or the bottom button and polls the store for the result.
 * The owner's bottom button deletes the whole moment, while a member's only removes that member.
 */
package com.dalnotix.guangying.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.share.ShareJobTest;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Edit a moment's title, place and date; delete it (owner) or leave it (member). */
public class MomentDetailTest extends ShareJobTest {

    /**
     * Opens the moment's page, taps the right-hand title-bar control and launches the activity it
     * started. It returns only once the adapter holds three rows, so callers can click rows 0 to 2
     * right away.
     */
    private MomentDetailActivity openDetail(GyStore.Album album) {
        MomentMainActivity page = openMoment(album);
        page.findViewById(R.id.rl_common_custom_right).performClick();
        MomentDetailActivity detail = launch(MomentDetailActivity.class, nextStarted(page)).get();
        waitUntil(() -> detail.getAdapter() != null && detail.getAdapter().getData().size() == 3);
        return detail;
    }

    @Test
    public void editsTitlePlaceAndDate() {
        GyStore.User me = loginAs("13826000001", "Ann");
        GyStore.Album album = store().createAlbum(me, "Untitled");
        // Location permissions are granted before the page opens, so the place row can open the
        // place list without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MomentDetailActivity detail = openDetail(album);

        clickRow(detail.getRecyclerView(), 0);
        Dialog edit = latestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("Harbour lights");
        edit.findViewById(R.id.tv_positive).performClick();
        // The album object is read under the store's monitor, so the check sees a consistent value
        // while the app's requests change the same store.
        waitUntil(() -> {
            synchronized (store()) {
                return album.name.equals("Harbour lights");
            }
        });

        clickRow(detail.getRecyclerView(), 1);
        // The place list is launched from the intent the place row started, and the test waits for
        // more than one entry because it picks the entry at index 1.
        LocationActivity location = launch(LocationActivity.class, nextStarted(detail)).get();
        waitUntil(() -> location.getAdapter() != null && location.getAdapter().getData().size() > 1);
        // The name is captured before the click, so the later assertion can compare it with the
        // place the store attached to the album.
        String placeName = ((PlaceEntity) location.getAdapter().getData().get(1)).getName();
        clickRow(location.getRecyclerView(), 1);
        waitUntil(() -> {
            synchronized (store()) {
                return album.placeId != null;
            }
        });

        clickRow(detail.getRecyclerView(), 2);
        // The date picker is a dialog fragment found by its tag. Its root's first child holds the
        // three number columns, and the second child of the root's second child is the confirm
        // button.
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GyPickerDialogFragment");
        ViewGroup root = (ViewGroup) picker.requireView();
        ViewGroup columns = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) columns.getChildAt(0)).setValue(2023);
        ((NumberPicker) columns.getChildAt(1)).setValue(2);
        ((NumberPicker) columns.getChildAt(2)).setValue(14);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        // The column values are stored as written: year 2023, month 2 and day 14 give a date
        // string beginning "2023-02-14", with no month offset.
        waitUntil(() -> {
            synchronized (store()) {
                return album.customDate.startsWith("2023-02-14");
            }
        });
        // After all three edits, the name and the place are checked again, confirming that the
        // date change left them as they were.
        synchronized (store()) {
            assertEquals("Harbour lights", album.name);
            assertEquals(placeName, store().places.get(album.placeId).name);
        }
    }

    @Test
    public void ownerDeletesTheMoment() {
        GyStore.User me = loginAs("13826000011", "Bea");
        GyStore.Album album = store().createAlbum(me, "Old news");
        confirmBottomButton(openDetail(album));
        // Deletion is confirmed only by the album's id disappearing from the store's album map.
        waitUntil(() -> {
            synchronized (store()) {
                return !store().albums.containsKey(album.id);
            }
        });
    }

    @Test
    public void memberLeavesTheMoment() {
        GyStore.User owner = store().createUser("13826000021", "Cal");
        GyStore.User me = loginAs("13826000022", "Dot");
        // The album is created with the logged-in user as a member of someone else's moment, so
        // the bottom button offers leaving rather than deleting.
        GyStore.Album album = store().createAlbum(owner, "Club", store().user(me.id));
        confirmBottomButton(openDetail(album));
        // Leaving must remove only this membership: the album stays in the store and the owner is
        // still a member.
        waitUntil(() -> memberOf(album, me) == null);
        synchronized (store()) {
            assertTrue(store().albums.containsKey(album.id));
        }
        assertNotNull(memberOf(album, owner));
    }

    /** Taps the red delete / leave button under the rows and confirms in the sheet. */
    private void confirmBottomButton(MomentDetailActivity detail) {
        // The bottom button is located by its view type, not by an id. The idle lets the
        // confirmation sheet appear, and row 1 of that sheet is the one tapped to confirm.
        findUnnamed(detail.getWindow().getDecorView(), GyMediumBoldTextView.class).performClick();
        idle();
        clickRow(latestDialog().findViewById(R.id.rv_bottom_sheet), 1);
    }
}
