/*
 * Runs the app's network layer against a MockWebServer under Robolectric. Before each test the
 * dispatcher is set to answer any path listed in answers with that body and every other path with
 * 404. The session is logged out and the saved server settings are pointed at the mock port with
 * group "7". The tests then check that a service call posts its form body to the expected path and
 * hands on the unwrapped data. They also check that an error code arrives as an ApiException, that
 * a 401 token check logs out and opens login, and how the host URL is built from the settings.
 */
package com.zenvifen.ysy_member.networkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.exception.ApiException;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.business.homepage.request.TokenChecker;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.system.setting.SystemConfigModel;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.entity.GameIndexEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server on its own port.
     */
    private final MockWebServer web = new MockWebServer();
    /**
     * This map goes from request path to response body; each test fills it before making the call
     * it answers.
     */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void pointAppAtMockServer() throws Exception {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        web.start();
        // Logging out first keeps a token from an earlier test out of these requests.
        UserSession.getInstance().logout();
        // The arguments are scheme, host, port and group, so the app's later calls go to the mock
        // server.
        new SystemConfigModel().saveConfig("http", "127.0.0.1", String.valueOf(web.getPort()), "7",
                RuntimeEnvironment.getApplication());
    }

    @After
    public void stopMockServer() throws Exception {
        web.shutdown();
    }

    @Test
    public void facadeCallPostsItsRetrofitPathAndHandsOnTheUnwrappedModel() throws Exception {
        answers.put("/yaoshouyou/yplayer/service/player/game/index/banner.html",
                "{\"code\":1,\"msg\":\"\",\"data\":{\"banners\":[{\"title\":\"A\"},{\"title\":\"B\"}]}}");
        final GameIndexEntity[] got = new GameIndexEntity[1];
        AppServiceManage.getInstance().getCommService().getBanner("1", new ResultCallback<GameIndexEntity>() {
            @Override
            public void onSuccess(GameIndexEntity data) {
                got[0] = data;
            }
        });
        AppTestCase.waitFor(() -> got[0] != null);

        // takeRequest blocks until a request arrives. The loop skips any other requests the app
        // sent first until it reaches the banner call.
        RecordedRequest request = web.takeRequest();
        while (!request.getPath().endsWith("banner.html")) {
            request = web.takeRequest();
        }
        assertEquals("/yaoshouyou/yplayer/service/player/game/index/banner.html", request.getPath());
        // The location argument is sent as a form-encoded body, not in the path.
        assertEquals("location=1", request.getBody().readUtf8());
        // The callback receives the inner data object, so its banners list is read directly
        // without the code and msg wrapper.
        assertEquals(2, got[0].getBanners().size());
        assertEquals("B", got[0].getBanners().get(1).getTitle());
    }

    @Test
    public void errorAnswerReachesTheCallbackAndInvalidTokenLogsOut() {
        answers.put("/yaoshouyou/yplayer/service/player/loginYdgame.html", "{\"code\":1000,\"msg\":\"no phone\"}");
        final Throwable[] error = new Throwable[1];
        AppServiceManage.getInstance().getCommService().loginYod("yod", "pwd", new ResultCallback<UserInfo>() {
            @Override
            public void onError(Throwable t) {
                error[0] = t;
            }
        });
        AppTestCase.waitFor(() -> error[0] != null);
        // The answer's code and msg come back as the ApiException's error code and message.
        assertEquals(1000, ((ApiException) error[0]).getErrorCode());
        assertEquals("no phone", error[0].getMessage());

        UserInfo user = new UserInfo();
        user.setToken("stale");
        UserSession.getInstance().login(user);
        // A started activity is built so the test has a screen on which to look for the login
        // screen launched after logout.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        answers.put("/yaoshouyou/yplayer/service/player/checkToken.html", "{\"code\":401,\"msg\":\"token invalid\"}");
        final boolean[] done = new boolean[1];
        new TokenChecker().checkLogin(new BaseObserver<RequestRet>() {
            @Override
            public void onError(Throwable e) {
                // Calling super first runs the base observer's error handling, and only then is
                // completion signalled.
                super.onError(e);
                done[0] = true;
            }
        });
        AppTestCase.waitFor(() -> done[0]);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hostAndGroupComeFromTheServerSettings() {
        new SystemConfigModel().saveConfig("https", "api.example.test", "", "42", RuntimeEnvironment.getApplication());
        assertEquals("https://api.example.test/", NetConfig.get_Host());
        assertEquals("42", NetConfig.getGroupId());

        new SystemConfigModel().saveConfig("http", "api.example.test", "8443", "42", RuntimeEnvironment.getApplication());
        // With a port given, it is placed between the host and the trailing slash.
        assertTrue(NetConfig.get_Host().endsWith(":8443/"));
    }
}
