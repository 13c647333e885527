/*
 * Signs a customer in and out without any screen, by calling the app's HttpManager directly and
 * writing the results where the app keeps its session. login asks for an image code, then for an
 * SMS code that needs it, then logs in with the SMS code; both codes are read from StubServer's
 * output. call is the shared step that fires one request and polls for its reply.
 */
package com.cyvitra.technician;

import com.cyvitra.technician.entity.Login;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Version M's session for the job tests: signs a seeded phone in through the app's own HttpManager
 * calls in the order ui/login/LoginActivity makes them and keeps the session as it does; signs out
 * as the app's sign-out does.
 */
public final class MSession {

    private MSession() {
    }

    /** Signs the phone in (image code, SMS code, appLogin) and stores the session; returns the reply. */
    public static String login(String phone) throws Exception {
        StubServer.ensureStarted();
        call(false, "/app/verifyCode/getImgCode", HttpManager.getMap("phone", phone));
        call(true, "/resource/sms/endpoint/send-validate-code-custom",
                HttpManager.getMap("phone", phone, "code", StubServer.imageCode(phone), "type", "1"));
        String response = call(true, "/auth/oauth/appLogin",
                HttpManager.getMap("accountType", "customer", "code", StubServer.smsCode(phone), "username", phone));
        Login login = JsonManager.parseJson(response, Login.class);
        // Any code but 200 stops the test with the whole reply, before a failed login could be
        // stored.
        if (login.getCode() != 200) {
            throw new IllegalStateException(response);
        }
        SkipUtils.setLoginInfo(response);
        // The token and user name go into HttpManager's static fields, so every later call in the
        // process carries this session.
        HttpManager.token = login.getData().getAccess_token();
        HttpManager.phone = login.getData().getUser_name();
        return response;
    }

    /** Clears what the sign-outs clear: login and user info, role and token. */
    public static void logout() {
        SkipUtils.setLoginInfo("");
        SkipUtils.setUserInfo("");
        SkipUtils.setRoles("");
        HttpManager.token = "";
    }

    /** One HttpManager call (form POST or GET), its reply awaited on the main looper. */
    public static String call(boolean post, String path, Map<String, String> params) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.Responses responses = new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                reply.set(response);
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {
                // Failures are turned into a string too, so the wait below ends on them as well as
                // on success.
                reply.set("error: " + message);
            }
        };
        if (post) {
            HttpManager.post(path, params, responses);
        } else {
            HttpManager.get(path, params, responses);
        }
        // Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each time so a
        // reply posted there is delivered; if none comes, null is returned.
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return reply.get();
    }
}
