/*
 * Helpers shared by the message tests. act plays another user by posting a form straight to the
 * test server with that user's token, and imLogin switches the IM user. The view helpers wait
 * until a list holds an exact number of items and then lay it out by hand. A row can be fetched by
 * position only after that, so messageTab or rows must come before row.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.im.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.server.GyStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Message-area tests: another user acting on the server through its API, as their own app would. */
abstract class MessageTestBase extends GyAppTest {

    /** POSTs the form (key, value, ...) to the server as the user and expects code 1. */
    protected String act(GyStore.User user, String path, String... params) throws Exception {
        // The token goes first; params must come in key, value pairs, because an odd count makes
        // params[i + 1] throw.
        StringBuilder form = new StringBuilder("token=").append(store().tokenOf(user));
        for (int i = 0; i < params.length; i += 2) {
            // Only the values are URL-encoded; the keys are used as given.
            form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws for an HTTP error status, so a failed request fails the test here.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        String text = body.toString("UTF-8");
        // The comma keeps a code such as 10 from matching; the whole response is the failure
        // message.
        assertTrue(text, text.contains("\"code\":1,"));
        return text;
    }

    /** Main's Message tab, selected, with its list once loaded with n rows. */
    protected RecyclerView messageTab(MainActivity main, int n) {
        // The tab click attaches the fragment, and idle() runs it before the fragment is looked
        // up.
        main.findViewById(R.id.tv_message).performClick();
        idle();
        MessageFragment[] fragment = {fragment(main, MessageFragment.class)};
        // Polls until the fragment's list has an adapter holding exactly n items; a different
        // count keeps waiting.
        waitUntil(() -> fragment[0].getRecyclerView() != null && fragment[0].getRecyclerView().getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) fragment[0].getRecyclerView().getAdapter()).getData().size() == n);
        return laidOut(fragment[0].getRecyclerView());
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The texts of the view's tree, joined by "|". */
    protected static String texts(View root) {
        // A TextView gives its text plus "|"; a group concatenates its visible children in order,
        // so a name and a message give "Bob|hi Ann|". Any other view gives "".
        if (root instanceof TextView) return ((TextView) root).getText() + "|";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (((ViewGroup) root).getChildAt(i).getVisibility() == View.VISIBLE) sb.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The list of a recycle activity once it holds n rows. */
    protected RecyclerView rows(Activity activity, int n) {
        // Every list activity in these tests uses the same base_recycler_view id.
        RecyclerView rv = activity.findViewById(R.id.base_recycler_view);
        waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n);
        return laidOut(rv);
    }

    protected static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has no view, so the list
        // must be laid out first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs the user into the IM stand-in, as the app does after its login. */
    protected static void imLogin(GyStore.User user) {
        boolean[] ok = new boolean[1];
        // The one-element array lets the callback report success.
        TUIKit.login(user.id, GenerateTestUserSig.genTestUserSig(user.id), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ok[0] = true;
            }

            @Override
            public void onError(String module, int code, String msg) {
            }
        });
        // The assertion requires the login callback to run before TUIKit.login returns.
        assertTrue(ok[0]);
    }

    /** Lays the list out so that its rows exist as views. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        // A fixed 1080 by 5000 pixel layout binds row views without a window; rows below 5000
        // pixels would get none.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }
}
