/*
 * Exercises the Home tab feed against the in-process GyStore. Each test seeds users, follows and
 * posts straight into the store, then openHome launches MainActivity, finds its HomeFragment and
 * waits until the adapter holds an exact number of posts. The test then clicks rows and checks
 * both the bound views and the store. Server effects are awaited by polling the store with
 * waitUntil, and idle flushes the UI before row assertions. Store reads from the test take the
 * store's lock, the same lock PostSeed takes when it writes. The static helpers force a list to
 * bind a given position and collect text from view trees; PostDetailTest reuses row and
 * clickSheetRow.
 */
package com.dalnotix.guangying.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.richtext.span.ClickAtUserSpan;
import com.dalnotix.guangying.richtext.span.ClickTopicSpan;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.view.PostListCoverVideo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The feed on the Home tab: posts, refresh and paging, likes, collecting, saving a photo, deleting, tags. */
public class HomeFeedTest extends GyAppTest {

    /**
     * Set by openHome; the retap test clicks its Home tab view.
     */
    private MainActivity mMain;
    /**
     * Found by scanning the activity's fragments; it stays null if none is a HomeFragment, and the
     * wait in openHome then fails.
     */
    private HomeFragment mHome;

    /**
     * The wait compares with ==, so count must be the exact size of the first load (20 when 21
     * posts exist), not a minimum.
     */
    private void openHome(int count) {
        mMain = launch(MainActivity.class, new Intent()).get();
        for (Fragment f : mMain.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) mHome = (HomeFragment) f;
        }
        // The adapter is null-checked before its size is read, because the wait can start polling
        // before the fragment has set one up.
        waitUntil(() -> mHome.getAdapter() != null && mHome.getAdapter().getData().size() == count);
    }

    /** The bound row of a list at a position (scrolled to, laid out). */
    public static View row(RecyclerView rv, int position) {
        // scrollToPosition only records the target; the explicit layout is what makes the layout
        // manager bind that row, and findViewByPosition returns null if the position still isn't
        // laid out.
        rv.scrollToPosition(position);
        layout(rv);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    public static void layout(View v) {
        // A fixed 1080 by 4000 px with EXACTLY specs gives the list room to bind several rows,
        // whatever the test screen size is.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The first page of the row's media pager. */
    public static View page(View row) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so page 0 is
        // bound and fetched with the same row helper.
        RecyclerView pages = (RecyclerView) ((ViewPager2) row.findViewById(R.id.vp_resource)).getChildAt(0);
        return row(pages, 0);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks a row of the showing GyBottomSheetBuilder sheet. */
    static void clickSheetRow(int index) {
        // Targets the most recent dialog, so callers idle after the click that opens a sheet; in
        // the delete tests the second call hits the sheet opened by the first.
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.rv_bottom_sheet), index).performClick();
    }

    /** All texts shown in a view tree. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Each TextView's text is followed by '|' so adjacent labels stay apart; children are
        // visited depth first in order, so the result follows the view tree.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Looks for a mark of kind 1 for this user and post in the given list, under the store's lock.
     */
    private boolean marked(java.util.List<GyStore.Mark> marks, GyStore.User user, GyStore.Post p) {
        synchronized (store()) {
            return store().findMark(marks, user.id, p.id, 1) != null;
        }
    }

    @Test
    public void feedShowsFollowedPostsWithMediaCaptionPlaceLikesAndComments() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000001", "Me");
        GyStore.User bob = s.createUser("13710000002", "Bob");
        GyStore.User carl = s.createUser("13710000003", "Carl");
        s.follow(me, bob);
        s.follow(me, carl);
        s.follow(carl, me);
        // The caption embeds PostSeed markup for a mention of Carl and a topic, which the row must
        // render as clickable @Carl and #cats.
        GyStore.Post photo = s.createPost(bob, "hi " + PostSeed.mention(carl) + " at " + PostSeed.topic("cats"));
        PostSeed.place(s, photo, "人民公园");
        PostSeed.like(s, carl, photo);
        PostSeed.comment(s, carl, photo, "nice");
        PostSeed.video(s, bob, "clip");
        // The stranger is not followed, so the feed must hold only the two followed posts.
        s.createPost(s.createUser("13710000004", "Stranger"), "not followed");
        openHome(2);
        RecyclerView rv = mHome.getRecyclerView();

        // The video post was created last and appears at row 0, ahead of the photo post.
        View video = row(rv, 0);
        assertEquals("clip", text(video, R.id.etv_content));
        PostListCoverVideo player = page(video).findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        // "00:15" comes from the 15 s duration that PostSeed.video stores.
        assertTrue(texts(player).contains("00:15"));
        ((ViewGroup) player).getChildAt(0).performClick();
        assertEquals(PostListCoverVideo.CURRENT_STATE_PLAYING, player.getCurrentState());

        View post = row(rv, 1);
        assertEquals("Bob", text(post, R.id.tv_name));
        // The place name is shown after a " · " prefix.
        assertEquals(" · 人民公园", text(post, R.id.tv_location));
        Spanned caption = (Spanned) ((TextView) post.findViewById(R.id.etv_content)).getText();
        assertEquals("hi @Carl at #cats", caption.toString());
        ClickAtUserSpan[] users = caption.getSpans(0, caption.length(), ClickAtUserSpan.class);
        assertEquals("@Carl", caption.subSequence(caption.getSpanStart(users[0]), caption.getSpanEnd(users[0])).toString());
        ClickTopicSpan[] topics = caption.getSpans(0, caption.length(), ClickTopicSpan.class);
        assertEquals("#cats", caption.subSequence(caption.getSpanStart(topics[0]), caption.getSpanEnd(topics[0])).toString());
        // The liker's name comes first, then the count text.
        assertEquals("Carl1人赞过", text(post, R.id.tv_like));
        assertEquals("共1条评论", text(post, R.id.tv_comment_count));
        // texts joins labels with '|', so the separators are stripped before the comment line is
        // compared.
        assertEquals("Carl : nice", texts(post.findViewById(R.id.rv_comment)).replace("|", ""));
    }

    @Test
    public void pullToRefreshLoadMoreAndTabRetapReload() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000011", "Me");
        GyStore.User bob = s.createUser("13710000012", "Bob");
        s.follow(me, bob);
        // 21 posts against a first page of 20: scrolling to row 19 must load the last one, and the
        // oldest, "post 1", ends at index 20.
        for (int i = 1; i <= 21; i++) s.createPost(bob, "post " + i);
        openHome(20);
        row(mHome.getRecyclerView(), 19);
        waitUntil(() -> mHome.getAdapter().getData().size() == 21);
        assertEquals("post 1", title(20));

        s.createPost(bob, "pulled");
        // A refresh reloads only the first page, so the size drops back to 20 with the new post on
        // top.
        mHome.onRefresh();
        waitUntil(() -> mHome.getAdapter().getData().size() == 20
                && "pulled".equals(title(0)));

        s.createPost(bob, "tab tapped");
        // Tapping the Home tab while it is shown must reload the feed as well.
        mMain.findViewById(R.id.tv_home).performClick();
        waitUntil(() -> "tab tapped".equals(title(0)));
    }

    private String title(int position) {
        return ((PostEntity) mHome.getAdapter().getData().get(position)).getTitle();
    }

    @Test
    public void likeAndUnlikeUpdateRowAndServer() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000021", "Me");
        GyStore.User bob = s.createUser("13710000022", "Bob");
        s.follow(me, bob);
        GyStore.Post p = s.createPost(bob, "sunset");
        openHome(1);
        View row = row(mHome.getRecyclerView(), 0);
        row.findViewById(R.id.iv_like).performClick();
        // The store is polled first; idle then lets the row apply the reply before its like count
        // is checked.
        waitUntil(() -> marked(s.likes, me, p));
        idle();
        assertEquals("1人赞过", text(row, R.id.tv_like1));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_like1).getVisibility());
        row.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> !marked(s.likes, me, p));
        idle();
        // After unliking, the count line is hidden, not shown as zero.
        assertEquals(View.GONE, row.findViewById(R.id.tv_like1).getVisibility());
    }

    @Test
    public void collectFromTheActionPopup() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000031", "Me");
        GyStore.User bob = s.createUser("13710000032", "Bob");
        s.follow(me, bob);
        GyStore.Post p = s.createPost(bob, "keep this");
        openHome(1);
        row(mHome.getRecyclerView(), 0).findViewById(R.id.iv_action_more).performClick();
        idle();
        // The more button opens a PopupWindow rather than a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_collect).performClick();
        waitUntil(() -> marked(s.collections, me, p));
        assertEquals("收藏成功", latestToast());
    }

    @Test
    public void saveTheCurrentPhotoToDownloads() throws Exception {
        GyStore s = store();
        GyStore.User me = loginAs("13710000041", "Me");
        GyStore.User bob = s.createUser("13710000042", "Bob");
        s.follow(me, bob);
        GyStore.Post p = s.createPost(bob, "save me");
        // Bytes of the post's seeded photo, kept to compare with the saved file.
        byte[] photo = s.files.get(p.resources.get(0).fileId).data;
        // Mounted external storage and both storage permissions are set up before the save so it
        // can write to Downloads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome(1);
        row(mHome.getRecyclerView(), 0).findViewById(R.id.iv_more).performClick();
        idle();
        // Row 1 of the opened sheet saves the shown photo.
        clickSheetRow(1);
        waitUntil(() -> "保存成功".equals(latestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.endsWith(".jpg"));
        // Exactly one .jpg must land in Downloads, byte for byte the stored photo.
        assertEquals(1, saved.length);
        assertTrue(Arrays.equals(photo, Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void deletingMyPostDropsItFromFeedAndTopicPage() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000051", "Me");
        // The post is Me's own, with a topic, so both the feed and that topic's page list it.
        GyStore.Post p = s.createPost(me, "bye " + PostSeed.topic("goodbye"));
        openHome(1);
        View row = row(mHome.getRecyclerView(), 0);
        Spanned caption = (Spanned) ((TextView) row.findViewById(R.id.etv_content)).getText();
        // Clicking the topic span starts the topic page, which is launched from the intent
        // MainActivity started.
        caption.getSpans(0, caption.length(), ClickTopicSpan.class)[0].onClick(row);
        TopicHomeActivity topic = launch(TopicHomeActivity.class, nextStarted(mMain)).get();
        waitUntil(() -> topic.getAdapter() != null && topic.getAdapter().getData().size() == 1);

        row.findViewById(R.id.iv_more).performClick();
        idle();
        // Row 2 of the first sheet opens a second sheet, whose row 1 deletes the post.
        clickSheetRow(2);
        idle();
        clickSheetRow(1);
        waitUntil(() -> mHome.getAdapter().getData().isEmpty());
        synchronized (s) {
            assertFalse(s.posts.containsKey(p.id));
        }
        // The topic page that is already open must drop the post as well, without being reloaded.
        assertTrue(topic.getAdapter().getData().isEmpty());
    }

    @Test
    public void tagIconListsThePeopleTaggedOnThePhoto() {
        GyStore s = store();
        GyStore.User me = loginAs("13710000061", "Me");
        GyStore.User bob = s.createUser("13710000062", "Bob");
        GyStore.User carl = s.createUser("13710000063", "Carl");
        s.follow(me, bob);
        GyStore.Post p = s.createPost(bob, "with Carl");
        // The tag sits on the post's first photo, which is page 0 of the row's pager.
        PostSeed.tag(s, p, carl);
        openHome(1);
        View tag = page(row(mHome.getRecyclerView(), 0)).findViewById(R.id.iv_tag);
        assertEquals(View.VISIBLE, tag.getVisibility());
        tag.performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's decor view is laid out by hand so its list binds rows before its texts are
        // read.
        layout(sheet);
        String shown = texts(sheet);
        // The collected text is the failure message, so a failed run shows what the sheet held.
        assertTrue(shown, shown.contains("同伴") && shown.contains("Carl"));
    }
}
