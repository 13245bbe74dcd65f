/*
 * Tests the post flow from the main screen's post button to the server store: picking media,
 * captions, mentions and topics, photo tags, location, privacy and compilations. pickNewest drives
 * the media picker, which lists the newest files first. That is why each test gives its files
 * future modification times, so they are the ones picked. release taps the publish button, and
 * waitForPost polls the store until the user has a post and the post manager has stopped
 * releasing. Only then do the tests read the stored post, files or related records under the
 * store's monitor.
 */
package com.dalnotix.guangying.post;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.home.HomeFragment;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.location.LocationActivity;
import com.dalnotix.guangying.mine.ProfileEditActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Create a post (photo, video), mentions and topics, tags on photos, location, privacy, compilation. */
public class PostCreateTest extends GyAppTest {

    /** Main's post button, the picker (the first picture picked), then the post screen. */
    PostCreateActivity openPostCreate(MainActivity main) throws Exception {
        // the newest file, which the picker lists first
        writePicture("post.png", Color.RED).setLastModified(System.currentTimeMillis() + 120000);
        // The picture's modification time is two minutes in the future, so it is listed first and
        // picking one file selects it.
        return pickNewest(main, 1);
    }

    /** Main's post button, the picker (the count newest files picked), then the post screen. */
    PostCreateActivity pickNewest(MainActivity main, int count) {
        main.findViewById(R.id.iv_post).performClick();
        // The picker is located by position: the content root's second child holds the grid, and
        // its third child is the confirm control.
        Activity picker = start(nextStarted(main));
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        for (int i = 0; i < count; i++) {
            // Each click selects the grid item at that index, so a count of 2 picks the two newest
            // files.
            grid.performItemClick(null, i, i);
        }
        root.getChildAt(2).performClick();
        // The post screen is read from the intents that the main screen started, not from the
        // picker's intents.
        return start(nextStarted(main));
    }

    /** Taps 发布 and waits for the server to hold the user's new post. */
    GyStore.Post release(PostCreateActivity create, GyStore.User me) {
        create.findViewById(R.id.rl_common_custom_right).performClick();
        return waitForPost(me);
    }

    GyStore.Post waitForPost(GyStore.User me) {
        // A one-element array holds the result, because the lambda can only assign into an
        // effectively final holder. If the user has several posts, the last one the map iterates
        // over is kept.
        GyStore.Post[] post = new GyStore.Post[1];
        waitUntil(() -> {
            synchronized (store()) {
                store().posts.values().stream().filter(p -> p.userId.equals(me.id)).forEach(p -> post[0] = p);
            }
            // The post manager's releasing flag must also be clear. Otherwise the post could be
            // read before its uploads have finished.
            return post[0] != null && !PostManager.getInstance().isReleasing();
        });
        return post[0];
    }

    @Test
    public void postsAPictureWithACaptionToTheFeed() throws Exception {
        GyStore.User me = loginAs("13940000001", "Poster");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        ((TextView) create.findViewById(R.id.rich_et)).setText("sunny day");
        create.findViewById(R.id.rl_common_custom_right).performClick();
        // one post at a time: the post button waits for this upload
        main.findViewById(R.id.iv_post).performClick();
        assertEquals("正在发布动态，请稍后", latestToast());
        GyStore.Post post = waitForPost(me);
        synchronized (store()) {
            assertEquals("sunny day", post.title);
            assertEquals(1, post.resources.size());
            assertTrue(store().files.get(post.resources.get(0).fileId).data.length > 0);
        }
        // the upload bar on Home reaches 100 %, then the feed reloads with the post
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The main screen's Home fragment is found among its fragments by type, and its feed must
        // come to contain the new post's server id.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        waitUntil(() -> home.getAdapter().getData().stream()
                .anyMatch(p -> post.id.equals(((PostEntity) p).getServerId())));
    }

    /** Pictures are decoded and encoded for real, as by the start command (native graphics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scalesALargePictureToA1080JpegAndKeepsASmallOne() throws Exception {
        GyStore.User me = loginAs("13940000009", "Scaler");
        // as on a device, the shared storage (and the app's files folder on it) is there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        long now = System.currentTimeMillis();
        // Both files are dated in the future, the large one latest, so the picker lists it first
        // and it becomes resource 0.
        writePicture("big.png", Color.BLUE, 1200, 1600).setLastModified(now + 240000);
        File smallFile = writePicture("small.png", Color.GREEN, 600, 800);
        smallFile.setLastModified(now + 180000);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        GyStore.Post post = release(pickNewest(main, 2), me);
        synchronized (store()) {
            GyStore.FileRec big = store().files.get(post.resources.get(0).fileId);
            GyStore.FileRec small = store().files.get(post.resources.get(1).fileId);
            // Scaling keeps the aspect ratio at a width of 1080: 1200x1600 scaled by 1080/1200 =
            // 0.9 gives 1080x1440, and the result is re-encoded as JPEG.
            assertEquals("image/jpeg 1080x1440", big.mime + " " + big.width + "x" + big.height);
            assertEquals("image/png 600x800", small.mime + " " + small.width + "x" + small.height);
            // A picture already within the size limit is uploaded unchanged, so its stored bytes
            // equal the file on disk and it stays PNG.
            assertArrayEquals(Files.readAllBytes(smallFile.toPath()), small.data);
        }
    }

    @Test
    public void postsAVideoWithItsCover() throws Exception {
        GyStore.User me = loginAs("13940000007", "Filmer");
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "clip.mp4");
        clip.getParentFile().mkdirs();
        // The clip is 2048 zero bytes. Its size and frame come only from the shadow metadata
        // registered below.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        clip.setLastModified(System.currentTimeMillis() + 60000);
        // what the device's decoder would read from the clip
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // The frame at time 0 is what the cover is taken from, and its 64x48 size matches the
        // registered width and height.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = pickNewest(main, 1);
        GyStore.Post post = release(create, me);
        synchronized (store()) {
            GyStore.Resource video = post.resources.get(0);
            assertEquals(2, video.fileType);
            // The video's bytes are uploaded unchanged, so the stored file is exactly 2048 bytes
            // long. A separate cover file must also exist.
            assertEquals(2048, store().files.get(video.fileId).data.length);
            assertTrue(video.coverFid != null && store().files.containsKey(video.coverFid));
        }
    }

    /** The count line of a topic-sheet row. */
    static String countText(RecyclerView topics, String name) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) topics.getAdapter()).getData();
        // A name that is not in the list makes the scan run past the end and throw. The row is
        // scrolled to and the layout idled, so its view holder is bound before the count view is
        // read.
        int position = 0;
        while (!name.equals(((TopicEntity) rows.get(position)).getName())) position++;
        topics.scrollToPosition(position);
        idle();
        return ((TextView) topics.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void mentionsAFriendAndAddsANewTopic() throws Exception {
        GyStore.User me = loginAs("13940000002", "Mentioner");
        // The existing topic is created without posts, so its sheet row should show a count of 0.
        store().topicOrCreate("Qj50old");
        GyStore.User friend = store().createUser("13940000003", "Buddy");
        // Following each other makes the friend a mutual friend, so the friend appears in the
        // mention sheet opened by typing "@".
        store().follow(me, friend);
        store().follow(friend, me);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        EditText caption = create.findViewById(R.id.rich_et);
        caption.append("hi ");
        // Appending "@" opens the friend sheet, and appending "#" later opens the topic sheet.
        // Each sheet is taken as the latest dialog.
        caption.append("@");
        Dialog atSheet = ShadowDialog.getLatestDialog();
        RecyclerView friends = atSheet.findViewById(R.id.rv_bottom_sheet);
        waitUntil(() -> friends.getAdapter().getItemCount() > 0);
        clickRow(friends, 0);
        caption.append(" ");
        caption.append("#");
        Dialog topicSheet = ShadowDialog.getLatestDialog();
        RecyclerView topics = topicSheet.findViewById(R.id.rv_bottom_sheet);
        waitUntil(() -> topics.getAdapter().getItemCount() > 0);
        assertEquals("0条动态", countText(topics, "Qj50old"));
        ((EditText) topicSheet.findViewById(R.id.search_view)).setText("Qj50topic");
        // no such topic yet: the only row offers to create it
        waitUntil(() -> {
            List<?> rows = ((BaseQuickAdapter<?, ?>) topics.getAdapter()).getData();
            return rows.size() == 1 && "Qj50topic".equals(((TopicEntity) rows.get(0)).getName());
        });
        assertEquals("创建新话题", countText(topics, "Qj50topic"));
        clickRow(topics, 0);
        GyStore.Post post = release(create, me);
        synchronized (store()) {
            // The mention is stored in the post title as tagged markup holding the friend's name
            // and id. The assertion message prints the whole title.
            assertTrue(post.title, post.title.contains("<type>@</type><text>Buddy</text><id>" + friend.id + "</id>"));
            assertTrue(store().topics.values().stream().anyMatch(t -> t.name.equals("Qj50topic")));
            // Mentioning the friend also leaves the friend a notice with the event WORK_AT.
            assertTrue(store().noticesOf(friend.id).stream().anyMatch(n -> n.event.equals("WORK_AT")));
        }
    }

    @Test
    public void picksAPlaceFromTheServerList() throws Exception {
        GyStore.User me = loginAs("13940000004", "Traveller");
        store().addPoi("poi-j52", "Qj52 Harbour", "Pier 5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        // Row 3 of the post screen's settings list opens the place list. The same row later shows
        // the chosen place's name.
        clickRow(create.getRecyclerView(), 3);
        LocationActivity location = start(nextStarted(create));
        // all places first (and their empty next page); a search waits until they are in
        waitUntil(() -> location.getAdapter() != null
                && location.getAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        EditText search = location.findViewById(R.id.edt_base_title_content);
        // The lower-case query still finds the place, so the search matches without regard to case
        // here.
        search.setText("qj52");
        waitUntil(() -> location.getAdapter().getData().size() == 1);
        clickRow(location.getRecyclerView(), 0);
        waitUntil(location::isFinishing);
        assertEquals("Qj52 Harbour", ((CommonBean) create.getAdapterItemDataForPosition(3)).getValue().get());
        GyStore.Post post = release(create, me);
        synchronized (store()) {
            // The stored place keeps the point-of-interest id it was created from as its bind id.
            assertEquals("poi-j52", store().places.get(post.placeId).bindId);
        }
    }

    @Test
    public void choosesWhoCanSeeThePost() throws Exception {
        GyStore.User me = loginAs("13940000005", "Private");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        clickRow(create.getRecyclerView(), 4);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = find(popup.getContentView(), RecyclerView.class);
        // Row 4 opens a popup list. Choosing its option at index 2 gives the post a privacy type
        // of 2.
        clickRow(options, 2);
        GyStore.Post post = release(create, me);
        assertEquals(2, post.privacyType);
    }

    @Test
    public void createsACompilationAndPutsThePostInIt() throws Exception {
        GyStore.User me = loginAs("13940000006", "Collector");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        // Row 5 opens the compilation list. Its title-bar control starts the name editor, and once
        // the editor finishes, the list holds the new compilation.
        clickRow(create.getRecyclerView(), 5);
        CompilationActivity compilations = start(nextStarted(create));
        compilations.findViewById(R.id.rl_common_custom_right).performClick();
        ProfileEditActivity edit = start(nextStarted(compilations));
        ((EditText) edit.findViewById(R.id.et_content)).setText("Trips");
        edit.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(edit::isFinishing);
        waitUntil(() -> compilations.getAdapter().getData().size() == 1);
        clickRow(compilations.getRecyclerView(), 0);
        // Choosing a compilation finishes the list at once, returning to the post screen.
        assertTrue(compilations.isFinishing());
        GyStore.Post post = release(create, me);
        synchronized (store()) {
            GyStore.Wrapper wrapper = store().wrappers.get(post.wrapperId);
            assertEquals("Trips", wrapper.name);
            assertEquals(me.id, wrapper.userId);
        }
    }

    @Test
    public void aSecondCompilationOfTheSameNameShowsTheServersMessage() {
        GyStore.User me = loginAs("13940000008", "Twice");
        // The existing compilation is put straight into the store under its monitor, so the name
        // clash comes from the server side.
        GyStore.Wrapper trips = new GyStore.Wrapper();
        trips.id = "w-j54";
        trips.userId = me.id;
        trips.name = "Trips";
        synchronized (store()) {
            store().wrappers.put(trips.id, trips);
        }
        CompilationActivity compilations = launch(CompilationActivity.class, new Intent()).get();
        compilations.findViewById(R.id.rl_common_custom_right).performClick();
        ProfileEditActivity edit = start(nextStarted(compilations));
        ((EditText) edit.findViewById(R.id.et_content)).setText("Trips");
        edit.findViewById(R.id.rl_common_custom_right).performClick();
        // The duplicate name yields the server's message as a toast. The editor stays open and no
        // second compilation is stored for the user.
        waitUntil(() -> "已有同名合集".equals(latestToast()));
        assertTrue(!edit.isFinishing());
        synchronized (store()) {
            assertEquals(1, store().wrappers.values().stream().filter(w -> w.userId.equals(me.id)).count());
        }
    }

    @Test
    public void tagsAFriendOnThePhoto() throws Exception {
        GyStore.User me = loginAs("13941000001", "Tagger");
        GyStore.User friend = store().createUser("13941000002", "Tagged");
        store().follow(me, friend);
        store().follow(friend, me);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = openPostCreate(main);
        // Row 2 of the post screen opens the tagging screen for the picked photo.
        clickRow(create.getRecyclerView(), 2);
        PostTagActivity tagging = start(nextStarted(create));
        tagging.findViewById(R.id.tv_tag_add).performClick();
        Intent pick = nextStarted(tagging);
        TagUserActivity users = start(pick);
        waitUntil(() -> users.getAdapter().getData().size() == 1);
        clickRow(users.getRecyclerView(), 0);
        // The result of the user picker is delivered to the tagging screen by hand, because the
        // two activities were started separately in the test.
        shadowOf(tagging).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        idle();
        tagging.findViewById(R.id.rl_common_custom_right).performClick();
        idle();
        create.findViewById(R.id.rl_common_custom_right).performClick();
        // This waits only for the post to exist, unlike release, which also waits for releasing to
        // end.
        waitUntil(() -> {
            synchronized (store()) {
                return store().posts.values().stream().anyMatch(p -> p.userId.equals(me.id));
            }
        });
        synchronized (store()) {
            GyStore.Post post = store().posts.values().stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
            assertEquals(1, post.signs.size());
            assertEquals(friend.id, post.signs.get(0).userId);
            // The single tag names the friend and points at the post's first resource, the only
            // photo picked.
            assertEquals(post.resources.get(0).id, post.signs.get(0).resourceId);
        }
    }
}
