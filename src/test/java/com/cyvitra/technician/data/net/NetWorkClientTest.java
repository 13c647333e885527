/*
 * Tests NetWorkClient against the running backend. A code is sent and logged in with, the saved
 * token is then used for the profile, and a missing or unusable token is checked. setUp starts the
 * backend and initialises Common and the data client on the Robolectric application before each
 * test. Every call goes through DSession.await, which returns the reply's model.
 */
package com.cyvitra.technician.data.net;

import static com.cyvitra.technician.DSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.data.Data;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.model.user.UserLoginEntity;
import com.midavia.ehospital.common.Common;
import com.midavia.ehospital.common.exception.SystemException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkClientTest {
    /**
     * A phone the backend has seeded; it must match the profile's phone in the first test.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Common.init(app, app.getPackageName(), false);
        Data.initClient(app);
    }

    @Test
    public void callsCarryTheSavedTokenAndGiveTheServersModel() throws Exception {
        CommonEntity sent = await((l, c) -> NetWorkClient.get().sendPhoneCode(PHONE, "t", "127.0.0.1", "r", l, c));
        assertEquals(200, sent.code);
        // The SMS code is taken from the backend's output, so it exists only after sendPhoneCode
        // has succeeded.
        String code = StubServer.smsCode(PHONE);
        UserLoginEntity login = await((l, c) -> NetWorkClient.get().userLogin(PHONE, code, l, c));
        // a user id is set, so getUserInfo adds no header of its own: the token comes from the client
        UserLogin.get().setToken(login.token).setUserId("1");

        UserInfoEntity info = await((l, c) -> NetWorkClient.get().getUserInfo(l, c));
        assertEquals(200, info.code);
        assertEquals(PHONE, info.data.phone);
    }

    @Test
    public void withoutATokenTheReplyIs401AndAFailedCallReachesOnError() throws Exception {
        // UserLogin is shared between tests, so this test clears it rather than relying on test
        // order.
        UserLogin.get().setToken(null).setUserId(null);
        UserInfoEntity info = await((l, c) -> NetWorkClient.get().getUserInfo(l, c));
        // The 401 arrives as a normal reply model, not as an error.
        assertEquals(401, info.code);

        // a token that can't go into a header: the request fails before it is sent
        UserLogin.get().setToken("坏").setUserId("1");
        // A call that fails before sending surfaces from await as a SystemException.
        assertThrows(SystemException.class, () -> {
            UserInfoEntity failed = await((l, c) -> NetWorkClient.get().getUserInfo(l, c));
        });
    }
}
