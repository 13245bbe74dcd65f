/*
 * Shared base for the Share-tab and moment tests. It supplies navigation to the Share tab and its
 * pages and access to the latest dialog, store seeding for moment resources and members, and a way
 * to open a moment page through its own start method. It also drives the picture picker and finds
 * unnamed views by type. Store reads and writes here are synchronized on the store object, like
 * the tests'.
 */
package com.dalnotix.guangying.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;

import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.server.GyStore;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** Helpers of the Share-tab and moment job tests. */
public abstract class ShareJobTest extends GyAppTest {

    /** Opens MainActivity on the Share tab; returns the ShareFragment. */
    protected ShareFragment openShareTab(MainActivity main) {
        // The click switches MainActivity's pager; idle lets the fragment attach before it is
        // looked up by its tag "f1".
        main.findViewById(R.id.tv_share).performClick();
        idle();
        return (ShareFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** The Share tab's page at position (0 moments, 1 explore), as ViewPager2 tags it. */
    protected static <T extends Fragment> T page(ShareFragment share, int position) {
        // ViewPager2 tags pages "f" plus the position, e.g. position 0 gives "f0"; the result is
        // null if that page has not been created, and the cast is unchecked.
        return (T) share.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Stores a generated picture as a resource of the moment, uploaded by the given user. */
    protected GyStore.Resource addResource(GyStore.Album album, GyStore.User uploader) {
        // A blank 40 by 30 bitmap is encoded as PNG; the width and height stored below match it.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The sequence number, file and resource record are created under one lock so other store
        // access sees them together.
        synchronized (store()) {
            GyStore.FileRec file = store().addFile("moment.png", png.toByteArray(), "image/png");
            GyStore.Resource r = new GyStore.Resource();
            r.seq = store().nextSeq();
            // The id is built from the sequence number, e.g. seq 7 gives "r7".
            r.id = "r" + r.seq;
            r.fileId = file.id;
            r.url = file.url;
            r.fileType = 1;
            r.bindId = album.id;
            r.bindType = 2;
            // The owner is the uploader's member record in this album; memberOf gives null for a
            // non-member, and reading id from it then throws.
            r.ownerId = memberOf(album, uploader).id;
            r.width = 40;
            r.height = 30;
            r.createdTime = GyStore.now();
            store().albumResources.put(r.id, r);
            return r;
        }
    }

    /**
     * Returns the user's member record in the album, or null if the user has not joined it.
     */
    protected GyStore.Member memberOf(GyStore.Album album, GyStore.User user) {
        synchronized (store()) {
            return store().members.values().stream()
                    .filter(m -> m.albumId.equals(album.id) && m.userId.equals(user.id)).findFirst().orElse(null);
        }
    }

    /** Opens the moment's page as MomentMainActivity.actionStart does. */
    protected MomentMainActivity openMoment(GyStore.Album album) {
        MomentEntity entity = new MomentEntity();
        entity.setId(album.id);
        Intent[] intent = new Intent[1];
        // The wrapper captures the intent that actionStart would start, so the test launches the
        // page with exactly those extras.
        MomentMainActivity.actionStart(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent started) {
                intent[0] = started;
            }
        }, entity);
        MomentMainActivity page = launch(MomentMainActivity.class, intent[0]).get();
        // Waits only for the adapter to exist, not for its data.
        waitUntil(() -> page.getAdapter() != null);
        return page;
    }

    /** In the picker stand-in that from opened, picks every picture and confirms. */
    protected void pickAllPictures(Activity from) {
        // The picker is launched from the intent that from started; each grid item is clicked with
        // its index as both position and id.
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, nextStarted(from)).get();
        GridView grid = findUnnamed(picker.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getCount(); i++) grid.performItemClick(null, i, i);
        // The confirm control is taken to be the last child of the grid's grandparent.
        ViewGroup screen = (ViewGroup) grid.getParent().getParent();
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        idle();
    }

    /** The first view under root (depth first) of the given type that has no id. */
    protected static <T extends View> T findUnnamed(View root, Class<T> type) {
        // Pre-order search: root itself is returned if it matches, otherwise children are tried in
        // order; null when nothing matches.
        if (type.isInstance(root) && root.getId() == View.NO_ID) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findUnnamed(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
