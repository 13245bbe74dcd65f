/*
 * Tests a moment's main page against the shared server store. It covers opening the page from the
 * Share tab's timeline, uploading pictures into the moment, liking, listing likers, commenting and
 * the share sheet. Each test builds users and an album in the store, opens the page, drives its
 * views, and then polls either the store or the page's adapters for the outcome. The share test
 * also registers an outside launchable package before opening the page, so the hand-off has
 * somewhere to go.
 */
package com.dalnotix.guangying.moment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.share.ShareJobTest;
import com.dalnotix.guangying.share.ShareMomentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A moment's page, add media, like / likers / comment, share its code. */
public class MomentMainTest extends ShareJobTest {

    @Test
    public void timelineRowOpensThePageWithInfoMediaAndMembers() {
        GyStore.User me = loginAs("13819000001", "Ann");
        GyStore.User bob = store().createUser("13819000002", "Bob");
        // The second user is passed at creation as a member, which gives the member strip two
        // people to check.
        GyStore.Album album = store().createAlbum(me, "Lake walk", bob);
        // Two resources are added in order, so the page's order can be compared with the order in
        // which they were created.
        GyStore.Resource older = addResource(album, me);
        GyStore.Resource newer = addResource(album, bob);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        ShareMomentFragment moments = page(openShareTab(main), 0);
        // The timeline is reached through the main screen's Share tab. Its first page must hold a
        // row before row 0 can be clicked.
        waitUntil(() -> moments.getAdapter() != null && !moments.getAdapter().getData().isEmpty());
        clickRow(moments.getRecyclerView(), 0);
        MomentMainActivity page = launch(MomentMainActivity.class, nextStarted(main)).get();
        waitUntil(() -> page.getAdapter() != null && page.getAdapter().getData().size() == 2);

        assertEquals("Lake walk", ((TextView) page.findViewById(R.id.tv_base_title_content)).getText().toString());
        // Media are listed newest first: the resource added second is at position 0, and the first
        // is at position 1.
        assertEquals(newer.id, page.getAdapterItemDataForPosition(0).getServerId());
        assertEquals(older.id, page.getAdapterItemDataForPosition(1).getServerId());
        RecyclerView strip = page.findViewById(R.id.rv_member);
        MemberEntity first = (MemberEntity) ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getItem(0);
        MemberEntity second = (MemberEntity) ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getItem(1);
        // The member strip lists the owner first, then the member given when the album was
        // created.
        assertEquals(me.id, first.getUser_id());
        assertEquals(bob.id, second.getUser_id());
    }

    @Test
    public void uploadAddsPicturesToTheMoment() throws Exception {
        GyStore.User me = loginAs("13819000011", "Cid");
        GyStore.Album album = store().createAlbum(me, "Garden");
        // The picture is written before the page opens, so the picker launched by the upload
        // button can find it.
        writePicture("rose.png", 0xFFCC0033);
        MomentMainActivity page = openMoment(album);
        page.findViewById(R.id.iv_upload).performClick();
        pickAllPictures(page);
        waitUntil(() -> page.getAdapter().getData().size() == 1);
        synchronized (store()) {
            GyStore.Resource added = store().albumResources.get(page.getAdapterItemDataForPosition(0).getServerId());
            assertEquals(album.id, added.bindId);
            // The resource's owner field holds the uploader's membership id in this album, not the
            // user id.
            assertEquals(memberOf(album, me).id, added.ownerId);
        }
    }

    @Test
    public void likeShowsInLikersAndACommentIsSent() {
        GyStore.User me = loginAs("13819000021", "Dee");
        GyStore.Album album = store().createAlbum(me, "Concert");
        MomentMainActivity page = openMoment(album);
        page.findViewById(R.id.sbv_like).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                // The like is found through the store's findMark lookup on its likes collection,
                // keyed by user, album and the type value 2.
                return store().findMark(store().likes, me.id, album.id, 2) != null;
            }
        });

        page.findViewById(R.id.tv_like_count).performClick();
        RecyclerView likers = page.mLikeSheet.findViewById(R.id.rv_bottom_sheet);
        // The like count opens the page's likers sheet, which must list exactly the one user who
        // liked.
        waitUntil(() -> likers.getAdapter() != null && ((BaseQuickAdapter<?, ?>) likers.getAdapter()).getData().size() == 1);

        page.findViewById(R.id.tv_comment).performClick();
        // Each idle lets the sheet or dialog opened by the previous click appear before the next
        // view is looked up.
        idle();
        page.mCommentSheet.findViewById(R.id.tv_content).performClick();
        idle();
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("great show");
        input.findViewById(R.id.iv_send).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                // A match needs the comment to be bound to this album with type 2, to carry the
                // typed text and to be written by the logged-in user.
                return store().comments.values().stream().anyMatch(c -> c.bindId.equals(album.id)
                        && c.type == 2 && "great show".equals(c.content) && c.userId.equals(me.id));
            }
        });
    }

    @Test
    public void shareSheetCopiesTheCodeAndHandsOverToWeChat() {
        GyStore.User me = loginAs("13819000031", "Fay");
        GyStore.Album album = store().createAlbum(me, "Road trip");
        // The outside package must be registered before the share sheet is used, so the started
        // intent can resolve to it.
        installWeChat();
        MomentMainActivity page = openMoment(album);
        page.findViewById(R.id.iv_share).performClick();
        idle();
        // Row 1 of the share sheet is tapped. Cancelling the dialog that follows then copies the
        // album's secret and starts the outside app.
        clickRow(latestDialog().findViewById(R.id.rv_bottom_sheet), 1);
        latestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        synchronized (store()) {
            assertEquals(album.secret, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // The next started intent is checked only for its package, not for its activity or extras.
        assertEquals("com.tencent.mm", nextStarted(page).getComponent().getPackageName());
    }

    /** A launchable com.tencent.mm package on the device (the hand-off target, outside the app). */
    private static void installWeChat() {
        // Registers the package together with a launcher activity. An activity with a MAIN action
        // and LAUNCHER category filter is what lets a launch intent for that package resolve on
        // the shadow package manager.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }
}
