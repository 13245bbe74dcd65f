/*
 * Exercises the moments timeline on the Share tab. The first test seeds three albums with
 * different members and dates, checks their order, then filters by friend and by month through the
 * bottom sheet and the picker dialog. The second test joins an album by its code: a wrong code
 * keeps the dialog open with an error title, and the right one opens MomentMainActivity and adds a
 * membership in the store.
 */
package com.dalnotix.guangying.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** My moments timeline and its filter, join a moment by its code. */
public class ShareMomentTest extends ShareJobTest {

    /**
     * Collects the moment ids in the adapter's order so whole lists can be compared.
     */
    private static List<String> ids(ShareMomentFragment moments) {
        List<String> ids = new ArrayList<>();
        for (Object o : moments.getAdapter().getData()) ids.add(((MomentEntity) o).getId());
        return ids;
    }

    @Test
    public void timelineFiltersByFriendAndMonth() {
        GyStore.User me = loginAs("13816000001", "Ann");
        GyStore.User bob = store().createUser("13816000002", "Bob");
        GyStore.User carl = store().createUser("13816000003", "Carl");
        store().follow(store().user(me.id), bob);
        // Spring trip and Today share Bob, Carl's day has Carl; only Bob is followed.
        GyStore.Album old = store().createAlbum(me, "Spring trip", bob);
        GyStore.Album carls = store().createAlbum(me, "Carl's day", carl);
        GyStore.Album recent = store().createAlbum(me, "Today", bob);
        // The dates are changed under the store lock before launch, so the first load sees them.
        synchronized (store()) {
            old.customDate = "2024-05-10 12:00:00";
            carls.customDate = "2024-03-01 09:00:00";
        }
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        ShareMomentFragment moments = page(openShareTab(main), 0);
        waitUntil(() -> moments.getAdapter() != null && moments.getAdapter().getData().size() == 3);
        // Newest first by date: Today (created now), then 2024-05-10, then 2024-03-01.
        assertEquals(List.of(recent.id, old.id, carls.id), ids(moments));

        // The filter bar is found as the parent of the group view; its year control opens the
        // filter sheet.
        View filterBar = (View) moments.requireView().findViewById(R.id.group).getParent();
        filterBar.findViewById(R.id.tv_year).performClick();
        idle();
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.tv_member).performClick();
        idle();
        RecyclerView friends = latestDialog().findViewById(R.id.rv_bottom_sheet);
        // Two rows are expected: "all" and Bob; Carl shares an album but is not followed, so he is
        // not offered.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) friends.getAdapter()).getData().size() == 2);
        clickRow(friends, 1); // row 0 is "all"
        assertEquals("Bob", ((TextView) sheet.findViewById(R.id.tv_member)).getText().toString());

        sheet.findViewById(R.id.tv_date).performClick();
        idle();
        // The picker is found in main's fragment manager although it is opened from the sheet;
        // only the year and month columns are set.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GyPickerDialogFragment");
        ViewGroup root = (ViewGroup) picker.requireView();
        ViewGroup columns = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) columns.getChildAt(0)).setValue(2024);
        ((NumberPicker) columns.getChildAt(1)).setValue(6);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        idle();
        // The month choice is shown on the sheet as year and month, e.g. 2024 and 6 give
        // "2024-06".
        assertEquals("2024-06", ((TextView) sheet.findViewById(R.id.tv_date)).getText().toString());

        sheet.findViewById(R.id.tv_result).performClick();
        waitUntil(() -> moments.getAdapter().getData().size() == 1);
        // With Bob and 2024-06, only Spring trip remains: Today is dropped although it has Bob,
        // and Carl's day lacks Bob.
        assertEquals(List.of(old.id), ids(moments));
    }

    @Test
    public void joiningByCodeOpensTheMomentAndAWrongCodeAsksAgain() {
        GyStore.User owner = store().createUser("13816000011", "Dan");
        GyStore.Album album = store().createAlbum(owner, "Picnic");
        GyStore.User me = loginAs("13816000012", "Eve");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        ShareMomentFragment moments = page(openShareTab(main), 0);
        // The same unnamed add button as for creating; here the sheet's cancel control leads to
        // the code dialog.
        findUnnamed(moments.requireView(), AppCompatImageView.class).performClick();
        idle();
        latestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        Dialog code = latestDialog();
        ((EditText) code.findViewById(R.id.et_content)).setText("WRONG1");
        code.findViewById(R.id.tv_positive).performClick();
        TextView title = code.findViewById(R.id.tv_title);
        // A wrong code changes the dialog's title to the error text and leaves the dialog showing
        // for another try.
        waitUntil(() -> title.getText().toString().contains("口令错误"));
        assertTrue(code.isShowing());

        ((EditText) code.findViewById(R.id.et_content)).setText(album.secret);
        code.findViewById(R.id.tv_positive).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(main)) != null);
        assertEquals(MomentMainActivity.class.getName(), next[0].getComponent().getClassName());
        // Joining must have added a member record for the user in that album.
        synchronized (store()) {
            assertNotNull(store().members.values().stream()
                    .filter(m -> m.albumId.equals(album.id) && m.userId.equals(me.id)).findFirst().orElse(null));
        }
    }
}
