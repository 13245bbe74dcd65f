/*
 * Walks the whole moment-creation flow from the Share tab: add button, bottom sheet, then
 * MomentReleaseActivity. Name and text are typed; the date is set in the picker dialog; the first
 * place is taken from LocationActivity and the first friend from EditMomentMemberActivity. Two
 * pictures are picked and the moment is published. Each sub-screen is launched from the intent the
 * previous one started, and the final checks read the resulting album, place, members and
 * resources back from the store under its lock.
 */
package com.dalnotix.guangying.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.moment.EditMomentMemberActivity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Create a moment: name, text, date, place, members and two pictures. */
public class MomentReleaseTest extends ShareJobTest {

    @Test
    public void createsAMomentWithPlaceMembersAndMedia() throws Exception {
        GyStore.User me = loginAs("13817000001", "Ann");
        GyStore.User bob = store().createUser("13817000002", "Bob");
        // Following both ways makes Bob a candidate in the member screen, where row 0 is picked;
        // the members expected at the end are the creator and Bob.
        store().follow(store().user(me.id), bob);
        store().follow(bob, store().user(me.id));
        // Two pictures with distinct colours are written for the picker, matching the two
        // resources expected at the end.
        writePicture("beach1.png", 0xFF3366CC);
        writePicture("beach2.png", 0xFFCC6633);
        // Location permissions are granted before launch; the place step below relies on
        // LocationActivity listing places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        ShareMomentFragment moments = page(openShareTab(main), 0);
        // The add button has no id, so it is found as the first unnamed AppCompatImageView in a
        // depth-first walk.
        findUnnamed(moments.requireView(), AppCompatImageView.class).performClick();
        idle();
        // Row 0 of the bottom sheet leads to creating a moment, which starts MomentReleaseActivity
        // from main.
        clickRow(latestDialog().findViewById(R.id.rv_bottom_sheet), 0);
        MomentReleaseActivity release = launch(MomentReleaseActivity.class, nextStarted(main)).get();
        ((EditText) release.findViewById(R.id.et_title)).setText("Beach day");
        ((EditText) release.findViewById(R.id.et_comment)).setText("sun and sand");

        release.findViewById(R.id.tv_date).performClick();
        idle();
        // The picker's root holds the year, month and day NumberPickers in child 0 and its buttons
        // in child 1, whose child 1 confirms; 2025, 8, 15 is checked later as "2025-08-15".
        DialogFragment picker = (DialogFragment) release.getSupportFragmentManager().findFragmentByTag("GyPickerDialogFragment");
        ViewGroup root = (ViewGroup) picker.requireView();
        ViewGroup columns = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) columns.getChildAt(0)).setValue(2025);
        ((NumberPicker) columns.getChildAt(1)).setValue(8);
        ((NumberPicker) columns.getChildAt(2)).setValue(15);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        idle();

        release.findViewById(R.id.tv_location).performClick();
        idle();
        LocationActivity location = launch(LocationActivity.class, nextStarted(release)).get();
        waitUntil(() -> location.getAdapter() != null && !location.getAdapter().getData().isEmpty());
        // The first listed place name is kept to compare with the place stored for the album.
        String placeName = ((PlaceEntity) location.getAdapter().getData().get(0)).getName();
        clickRow(location.getRecyclerView(), 0);
        // Picking a place finishes LocationActivity, which returns it to the release screen.
        waitUntil(location::isFinishing);

        release.findViewById(R.id.tv_member).performClick();
        EditMomentMemberActivity members = launch(EditMomentMemberActivity.class, nextStarted(release)).get();
        waitUntil(() -> members.getAdapter() != null && !members.getAdapter().getData().isEmpty());
        clickRow(members.getRecyclerView(), 0);
        // The title bar's right button confirms the chosen member and closes the screen.
        members.findViewById(R.id.rl_common_custom_right).performClick();
        idle();
        assertTrue(members.isFinishing());

        RecyclerView media = release.findViewById(R.id.rv_media);
        // Row 0 of the media grid is the add tile; clicking it opens the picture picker.
        clickRow(media, 0);
        pickAllPictures(release);
        assertEquals(3, media.getAdapter().getItemCount()); // two pictures and the add tile

        // Publishing ends with MomentMainActivity being started, which is polled for.
        release.findViewById(R.id.rl_common_custom_right).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(release)) != null);
        assertEquals(MomentMainActivity.class.getName(), next[0].getComponent().getClassName());
        synchronized (store()) {
            GyStore.Album album = store().albums.values().stream()
                    .filter(a -> a.name.equals("Beach day")).findFirst().get();
            assertEquals("sun and sand", album.content);
            // customDate also carries a time, so only its date prefix is compared; the full value
            // is the failure message.
            assertTrue(album.customDate, album.customDate.startsWith("2025-08-15"));
            assertEquals(placeName, store().places.get(album.placeId).name);
            List<String> memberIds = new ArrayList<>();
            store().members.values().stream().filter(m -> m.albumId.equals(album.id)).forEach(m -> memberIds.add(m.userId));
            // The creator comes first in the member order, followed by the picked friend.
            assertEquals(List.of(me.id, bob.id), memberIds);
            // Both picked pictures must be stored as resources bound to the album.
            assertEquals(2, store().albumResources.values().stream().filter(r -> r.bindId.equals(album.id)).count());
        }
    }
}
