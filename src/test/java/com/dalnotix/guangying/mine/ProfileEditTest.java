/*
 * Edits my profile fields through ProfileActivity and its sub-pages and checks the store after
 * each save. clickRow turns a row index into the adapter position after the header, scrolling
 * until that row is bound. Pages started by a click are launched from the started intent. Edits
 * end with the right title button and a wait for the page to finish or the store to change. The
 * last tests cover a taken username, a saved school year and an unreadable avatar file.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ycuwq.datepicker.date.DatePicker;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import java.io.File;


/** Edit my profile: name from the Mine tab's "编辑资料", avatar through the picker and OSS. */
public class ProfileEditTest extends GyAppTest {

    private void clickRow(ProfileActivity page, int position) {
        RecyclerView rows = page.findViewById(R.id.base_recycler_view);
        waitUntil(() -> {
            // Scrolling on every poll makes the RecyclerView bind the row, so a holder exists for
            // it.
            rows.scrollToPosition(position + 1);
            return rows.findViewHolderForAdapterPosition(position + 1) != null;
        });
        // the header takes adapter position 0
        rows.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
    }

    /** The text that the 性别 row shows, or null while the list is being reloaded. */
    private static String genderShown(ProfileActivity page) {
        // Row 3 of the adapter data is the 性别 row, matching clickRow(profile, 3) below.
        CommonBean row = page.getAdapterItemDataForPosition(3);
        return row == null ? null : row.getValue().get();
    }

    @Test
    public void nameIsChangedFromTheMineTab() {
        GyStore.User me = loginAs("13941000001", "Ned");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        // On my own Mine tab, tv_action is the button that starts ProfileActivity, and row 0 there
        // is the name.
        main.findViewById(R.id.tv_action).performClick();
        ProfileActivity profile = launch(ProfileActivity.class, nextStarted(main)).get();
        clickRow(profile, 0);
        ProfileEditActivity edit = launch(ProfileEditActivity.class, nextStarted(profile)).get();
        EditText text = edit.findViewById(R.id.et_content);
        // The edit field starts out holding the current nickname.
        assertEquals("Ned", text.getText().toString());
        text.setText("Ned Stone");
        edit.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(edit::isFinishing);
        synchronized (store()) {
            assertEquals("Ned Stone", me.nickname);
        }
    }

    @Test
    public void genderBirthdayAndSchoolAreSaved() {
        GyStore.User me = loginAs("13941000003", "Gus");
        ProfileActivity profile = launch(ProfileActivity.class, new Intent()).get();
        clickRow(profile, 3);
        ListView genders = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // List item 1 maps to gender 2 in the store and is shown as 女.
        genders.performItemClick(genders, 1, 1);
        waitUntil(() -> {
            synchronized (store()) {
                return me.gender == 2;
            }
        });
        waitUntil(() -> "女".equals(genderShown(profile)));
        clickRow(profile, 3);
        genders = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The third choice's label is read from the list, so the check does not depend on its
        // text.
        String third = (String) genders.getItemAtPosition(2);
        genders.performItemClick(genders, 2, 2);
        waitUntil(() -> third.equals(genderShown(profile)));
        clickRow(profile, 4);
        idle();
        DialogFragment picker = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("GyPickerDialogFragment");
        ViewGroup root = (ViewGroup) picker.getView();
        ((DatePicker) root.getChildAt(0)).setDate(1995, 6, 15);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return "1995-06-15".equals(me.birthday);
            }
        });
        clickRow(profile, 5);
        MineSchoolActivity school = launch(MineSchoolActivity.class, nextStarted(profile)).get();
        ((EditText) school.findViewById(R.id.et_school)).setText("North High");
        school.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(school::isFinishing);
        synchronized (store()) {
            assertEquals("North High", me.school.name);
        }
    }

    @Test
    public void avatarIsPickedAndUploaded() throws Exception {
        GyStore.User me = loginAs("13941000002", "Ava");
        // A picture is written for the picker to list, and its grid's first item is chosen below.
        writePicture("ava.png", Color.TRANSPARENT);
        ProfileActivity profile = launch(ProfileActivity.class, new Intent()).get();
        RecyclerView rows = profile.findViewById(R.id.base_recycler_view);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_avatar).performClick();
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, nextStarted(profile)).get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, 0, 0);
        waitUntil(() -> {
            synchronized (store()) {
                return me.headFid != null;
            }
        });
        synchronized (store()) {
            assertNotNull(store().files.get(me.headFid));
            // The upload leaves a file record under headFid, and that record's URL becomes
            // headUrl.
            assertEquals(store().files.get(me.headFid).url, me.headUrl);
        }
    }

    @Test
    public void takenIdIsRefusedAndTheCachedIdStays() {
        loginAs("13941000004", "Ida");
        GyStore.User other = store().createUser("13941000005", "Oli");
        String cached = GyUserData.getUserInfo().getUsername();
        ProfileEditActivity edit = launch(ProfileEditActivity.class, new Intent()
                .putExtra(ProfileEditActivity.PARAM_EDIT_TYPE, ProfileEditActivity.PARAM_EDIT_TYPE_ID)).get();
        ((EditText) edit.findViewById(R.id.et_content)).setText(other.username);
        edit.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(() -> "用户名已被使用".equals(latestToast()));
        assertEquals(cached, GyUserData.getUserInfo().getUsername());
    }

    @Test
    public void savedSchoolYearIsShownOnTheSchoolPage() {
        GyStore.User me = loginAs("13941000006", "Sam");
        synchronized (store()) {
            me.school = new GyStore.School();
            me.school.name = "North High";
            me.school.inTime = "2020-09-01";
        }
        ProfileActivity profile = launch(ProfileActivity.class, new Intent()).get();
        // Waiting until the cached user info has the school means the school page opens with the
        // saved data.
        waitUntil(() -> GyUserData.getUserInfo().getSchool().getName() != null);
        clickRow(profile, 5);
        MineSchoolActivity school = launch(MineSchoolActivity.class, nextStarted(profile)).get();
        TextView year = school.findViewById(R.id.tv_year);
        waitUntil(() -> "2020-09-01".equals(year.getText().toString()));
    }

    @Test
    public void unreadableAvatarFileShowsAnErrorInsteadOfCrashing() {
        GyStore.User me = loginAs("13941000007", "Una");
        ProfileActivity profile = launch(ProfileActivity.class, new Intent()).get();
        // The view model is called directly with a path that does not exist; the result must be a
        // toast and no avatar saved.
        profile.mViewModel.uploadImage(1, new File("/no/such/picture.png"));
        waitUntil(() -> latestToast() != null);
        synchronized (store()) {
            assertEquals(null, me.headFid);
        }
    }
}
