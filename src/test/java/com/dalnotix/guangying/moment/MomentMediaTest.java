/*
 * Tests the full-screen media viewer opened from a moment's page. The album holds one resource
 * from another member and one from the logged-in user. The test checks the position counter,
 * downloads a file into the shared downloads folder, and then checks that only the user's own
 * media offers deletion. Deleting through the confirmation sheet must remove only that resource
 * from the store.
 */
package com.dalnotix.guangying.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.share.ShareJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/** Full-screen media: page through, download, delete own. */
public class MomentMediaTest extends ShareJobTest {

    @Test
    public void pagesThroughDownloadsAndDeletesOwnMedia() {
        GyStore.User bob = store().createUser("13823000001", "Bob");
        GyStore.User me = loginAs("13823000002", "Ann");
        GyStore.Album album = store().createAlbum(bob, "Museum", me);
        GyStore.Resource bobs = addResource(album, bob);
        GyStore.Resource mine = addResource(album, me);
        // Mounted external storage and the storage permissions are both needed before the download
        // can write to the public downloads path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MomentMainActivity page = openMoment(album);
        waitUntil(() -> page.getAdapter().getData().size() == 2);
        clickRow(page.getRecyclerView(), 0);
        MediaActivity media = launch(MediaActivity.class, nextStarted(page)).get();
        // The counter is the second child of the content root's first child. It reads position
        // over total, starting at "1/2".
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) media.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("1/2", title.getText().toString());
        RecyclerView pager = media.getRecyclerView();
        // Position 0 is the user's own resource, because it was added last and media are shown
        // newest first.
        assertEquals(mine.id, media.getAdapterItemDataForPosition(0).getServerId());
        View first = pager.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_delete).getVisibility());

        first.findViewById(R.id.iv_download).performClick();
        File downloads = new File(PathUtils.getExternalDownloadsPath());
        // The download counts as done once the folder holds exactly one file with content; a file
        // listed with length 0 is not yet enough.
        waitUntil(() -> downloads.listFiles() != null && downloads.listFiles().length == 1 && downloads.listFiles()[0].length() > 0);

        pager.smoothScrollToPosition(1);
        // The smooth scroll animates, so two seconds of main-looper time are run before the
        // counter and the second page's delete icon are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/2", title.getText().toString());
        // The other member's media shows no delete icon, while the user's own at position 0 showed
        // it as visible.
        assertEquals(View.GONE, pager.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).getVisibility());

        // The test scrolls back and idles so that the view holder for position 0 is bound again
        // before its delete icon is tapped.
        pager.scrollToPosition(0);
        idle();
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        // Row 1 of the bottom sheet confirms the deletion.
        clickRow(latestDialog().findViewById(R.id.rv_bottom_sheet), 1);
        waitUntil(() -> media.getAdapter().getData().size() == 1);
        synchronized (store()) {
            assertFalse(store().albumResources.containsKey(mine.id));
            assertTrue(store().albumResources.containsKey(bobs.id));
        }
    }
}
