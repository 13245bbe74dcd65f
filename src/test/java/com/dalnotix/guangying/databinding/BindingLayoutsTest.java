/*
 * Reads the data-binding mapper's private layout table by reflection. It inflates each listed
 * layout into a fresh FrameLayout, using an activity themed with GyAppTheme, and checks that each
 * gives a generated BindingImpl. Failures are collected rather than thrown, so one run reports
 * every broken layout, each with the innermost cause of its exception.
 */
package com.dalnotix.guangying.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.DataBinderMapperImpl;
import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the data-binding mapper knows inflates into its BindingImpl. */
public class BindingLayoutsTest extends GyAppTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        // The theme is set before create, so inflated views that read theme attributes can resolve
        // them.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.GyAppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                FrameLayout parent = new FrameLayout(activity);
                // A merge layout has no root view of its own, so it must be attached to the
                // parent. Other layouts are inflated without attaching.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, isMerge(activity, layout));
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(name + ": " + binding);
                }
            } catch (RuntimeException e) {
                // Walks to the innermost cause so the report shows the root error rather than the
                // exceptions that wrap it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        // Pins the table at 100 layouts, so adding or removing a bound layout means updating this
        // count.
        assertEquals(100, layouts.size());
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Skips parser events up to the first start tag, which is the layout's root element, and
     * reports whether that tag is merge.
     */
    private static boolean isMerge(AppCompatActivity activity, int layout) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(layout)) {
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            return parser.getName().equals("merge");
        }
    }
}
