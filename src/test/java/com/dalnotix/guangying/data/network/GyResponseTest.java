/*
 * Checks how the app's HTTP layer handles the server's {code, msg, data} envelope, and how it
 * uploads a file to object storage, against the in-JVM server GyTestRunner starts. Requests answer
 * off the test thread. Each check therefore stores its callback's result in an AtomicReference and
 * calls waitUntil, which idles the main looper until the reference is filled. The first test
 * covers success through two callback styles, a failure that carries the server's message, and a
 * rejected token that logs out. The second reads the uploaded bytes back from both the store and
 * the returned URL.
 */
package com.dalnotix.guangying.data.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.entity.OssCallbackEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.login.LaunchActivity;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The {code, msg, data} envelope and an upload to the object storage. */
public class GyResponseTest extends GyAppTest {

    @Test
    public void codeOneDecodesDataOtherCodesFailWithTheMessageAnd1001LogsOut() {
        // Each test uses its own phone number because the server and its store start once per JVM
        // and keep the users made by earlier tests.
        GyStore.User user = loginAs("13740000001", "Ann");
        AtomicReference<UserEntity> decoded = new AtomicReference<>();
        GyRepository.getAccountInfo(new GyHttpCallback<UserEntity>() {
            @Override
            protected void onSuccess(UserEntity data) {
                decoded.set(data);
            }
        });
        // Polls with main-looper idles for up to 30 s, so a result delivered through the looper
        // can still arrive. Without the idling the wait would always time out.
        waitUntil(() -> decoded.get() != null);
        assertEquals(user.id, decoded.get().getServerId());
        assertEquals("13740000001", decoded.get().getTelephone());
        // the hand-parsed style takes the type from the user callback's own superclass
        AtomicReference<UserEntity> mine = new AtomicReference<>();
        GyHttpRequest.get("account/profile/get", Collections.singletonMap("token", GyUserData.getToken()), new GyHttpMineCallback() {
            @Override
            protected void onSuccess(UserEntity data) {
                super.onSuccess(data);
                mine.set(data);
            }
        });
        waitUntil(() -> mine.get() != null);
        assertEquals(user.id, mine.get().getServerId());

        AtomicReference<Throwable> failed = new AtomicReference<>();
        // A version as high as 99.0.0 makes the server answer with a code other than 1. The
        // callback then gets a GyResponseException that carries that code and the server's msg as
        // its message.
        GyRepository.checkUpdate("99.0.0", new GyHttpCallback<>() {
            @Override
            protected void onFailure(Throwable e) {
                failed.set(e);
            }
        });
        waitUntil(() -> failed.get() != null);
        assertTrue(failed.get() instanceof GyResponseException);
        assertNotEquals("1", ((GyResponseException) failed.get()).getErrorCode());
        assertEquals("已是最新版本", failed.get().getMessage());

        // a rejected token (code 1001) logs out to the welcome screen, with the server's message
        GyWebActivity top = launch(GyWebActivity.class, new Intent()).get();
        // The token is spoiled only after the screen is up, so this one request is rejected. The
        // launched activity gives nextStarted an application whose started intents can be read.
        GyUserData.setToken("expired-token");
        GyRepository.getAccountInfo(new GyHttpCallback<UserEntity>() {
        });
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent seen by the successful poll, because
        // getNextStartedActivity removes the intent it returns.
        waitUntil(() -> (next[0] = nextStarted(top)) != null);
        assertEquals(LaunchActivity.class.getName(), next[0].getComponent().getClassName());
        // After logout the token may read back as null or as empty, and either passes.
        assertTrue(GyUserData.getToken() == null || GyUserData.getToken().isEmpty());
        assertTrue(latestToast() != null && !latestToast().isEmpty());
    }

    @Test
    public void ossUploadLandsTheFileOnTheServer() throws Exception {
        loginAs("13740000002", "Bob");
        // The file goes in the sandboxed app's cache directory. The non-ASCII text also checks
        // that the bytes pass through unchanged.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.txt");
        byte[] content = "光影 upload test".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        AtomicReference<Object> result = new AtomicReference<>();
        // The success and error consumers write the same reference, so a failure also ends the
        // wait and then shows in the assertion message through String.valueOf.
        GyRepository.ossUpload(file.getPath(), null).subscribe(result::set, result::set);
        waitUntil(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof OssCallbackEntity);
        OssCallbackEntity entity = (OssCallbackEntity) result.get();
        // The store is read under its own lock, because the server's request threads change it.
        synchronized (store()) {
            assertArrayEquals(content, store().files.get(entity.getFile_id()).data);
        }
        // Fetching the returned URL checks that the server also serves the stored bytes.
        try (InputStream in = new URL(entity.getUrl()).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }
}
