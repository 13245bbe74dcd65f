package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** J41 edit my profile: name from the Mine tab's "编辑资料", avatar through the picker and OSS. */
public class ProfileEditTest extends GyAppTest {

    private void clickRow(ProfileActivity page, int position) {
        RecyclerView rows = page.findViewById(R.id.base_recycler_view);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position + 1) != null);
        // the header takes adapter position 0
        rows.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
    }

    @Test
    public void nameIsChangedFromTheMineTab() {
        GyStore.User me = loginAs("13941000001", "Ned");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        main.findViewById(R.id.tv_action).performClick();
        ProfileActivity profile = launch(ProfileActivity.class, nextStarted(main)).get();
        clickRow(profile, 0);
        ProfileEditActivity edit = launch(ProfileEditActivity.class, nextStarted(profile)).get();
        EditText text = edit.findViewById(R.id.et_content);
        assertEquals("Ned", text.getText().toString());
        text.setText("Ned Stone");
        edit.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(edit::isFinishing);
        synchronized (store()) {
            assertEquals("Ned Stone", me.nickname);
        }
    }

    @Test
    public void avatarIsPickedAndUploaded() throws Exception {
        GyStore.User me = loginAs("13941000002", "Ava");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "ava.png"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProfileActivity profile = launch(ProfileActivity.class, new Intent()).get();
        RecyclerView rows = profile.findViewById(R.id.base_recycler_view);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_avatar).performClick();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class,
                nextStarted(profile)).setup().get();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        grid.performItemClick(null, 0, 0);
        waitUntil(() -> {
            synchronized (store()) {
                return me.headFid != null;
            }
        });
        synchronized (store()) {
            assertNotNull(store().files.get(me.headFid));
            assertEquals(store().files.get(me.headFid).url, me.headUrl);
        }
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
