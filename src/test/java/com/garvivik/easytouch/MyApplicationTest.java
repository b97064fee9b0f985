/*
 * Two Robolectric tests of the application the manifest names. The first checks that
 * UserVORepository's current-user LiveData follows Room: it reports null while no user is stored,
 * then the logged-in user once one is inserted. The second stores a logged-in user, starts a
 * BaseActivity and waits until the long connection is initialized and a token is set, then checks
 * the chat user id. Room writes run on an executor and are awaited, and TestUtil.idleUntil drives
 * the main looper meanwhile.
 */
package com.garvivik.easytouch;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import cn.telvobex.talk.extend.push.linktop.LtLongConnectUtil;
import cn.telvobex.talk.page.app.TalkDataInstance;

import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.datasource.dao.UserVODao;
import com.garvivik.easytouch.entity.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsFromManifestAndReadsCurrentUserFromRoom() throws Exception {
        // The test Application is a subclass of MyApplication, so this holds under test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The other MyApplication must hand back the same Application object.
        assertSame(RuntimeEnvironment.getApplication(), cn.telvobex.MyApplication.getContext());
        LiveData<UserVO> current = UserVORepository.getInstance().getCurrUserData();
        final UserVO[] seen = new UserVO[1];
        // The first value is null, so seen alone could not show that onChanged had run.
        final boolean[] answered = new boolean[1];
        current.observeForever(new Observer<UserVO>() {
            @Override
            public void onChanged(UserVO userVO) {
                seen[0] = userVO;
                answered[0] = true;
            }
        });
        TestUtil.idleUntil(() -> answered[0]);
        assertNull(seen[0]);

        UserVO stored = new UserVO();
        stored.setUsername("13800000000");
        stored.setPassword("sha1");
        stored.setLogin(true);
        // The insert runs off the main thread and get() waits; the active LiveData then delivers
        // the new row.
        Executors.newSingleThreadExecutor().submit(() ->
                DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao().insert(stored)).get();
        TestUtil.idleUntil(() -> seen[0] != null);
        assertEquals("13800000000", seen[0].getUsername());
        assertTrue(seen[0].isLogin());
    }

    @Test
    public void startsChatLayerThatAScreenLogsTheStoredUserInto() throws Exception {
        assertNotNull(TalkDataInstance.getInstance());
        UserVO stored = new UserVO();
        stored.setUsername("13800000000");
        stored.setPassword("sha1");
        stored.setLogin(true);
        UserVODao dao = DatabaseCreator.getInstance(MyApplication.getContext()).getDb().userVODao();
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            dao.delAll();
            dao.insert(stored);
        }).get();
        try {
            // Starting the screen is what logs the stored user into the chat layer.
            Robolectric.buildActivity(BaseActivity.class).setup();
            TestUtil.idleUntil(() -> LtLongConnectUtil.getInstance().isInitLong
                    && !TalkDataInstance.getInstance().getToken().isEmpty());
            // The username "13800000000" gives "cdhr_13800000000".
            assertEquals("cdhr_13800000000", TalkDataInstance.getInstance().getUser().getLtUserId());
        } finally {
            // The database outlives this test in the test JVM.
            io.submit(dao::delAll).get();
        }
    }
}
