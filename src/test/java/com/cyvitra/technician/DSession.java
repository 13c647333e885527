/*
 * Logs a phone in through NetWorkClient the way the app does and saves the user through UserLogin.
 * await turns each callback-style call into a blocking one, so tests read straight down.
 */
package com.cyvitra.technician;

import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.model.user.UserLoginEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BiConsumer;

/**
 * Version D's session for the job tests: a seeded phone logged in through D's own NetWorkClient
 * calls, saved as ui/activity/LoginActivity saves it (role "C"); the log-out as the app's.
 */
public final class DSession {

    private DSession() {
    }

    public static void login(String phone) throws Exception {
        StubServer.ensureStarted();
        // Clears any user left by an earlier test before the new login.
        logout();
        CommonEntity sent = await((l, c) -> NetWorkClient.get().sendPhoneCode(phone, "t", "127.0.0.1", "r", l, c));
        // Any code other than 200 ends the login with an AssertionError carrying the server's
        // message.
        if (sent.code != 200) {
            throw new AssertionError(sent.msg);
        }
        // The code is read back from StubServer rather than received.
        String code = StubServer.smsCode(phone);
        UserLoginEntity login = await((l, c) -> NetWorkClient.get().userLogin(phone, code, l, c));
        save(UserLogin.get().setToken(login.token));
        // The explicit type argument tells await that the answer is a UserInfoEntity, since only
        // its data field is used.
        UserInfoEntity.DataBean data = DSession.<UserInfoEntity>await((l, c) -> NetWorkClient.get().getUserInfo(l, c)).data;
        UserLogin.get().setCurrentRole("C");
        save(UserLogin.get().setHeadUrl(data.avatar).setNickName(data.nickName).setPhone(data.phone).setSex(data.sex)
                .setUserId(data.userId + "").setVip(data.vip).setVipEnd(data.vipEnd)
                .setMechanic(data.mechanic).setMerchant(data.merchant));
    }

    /** As the app's log-out (MeFragment, TMeFragment, MerchantMeFragment). */
    public static void logout() {
        UserLogin.get().clear();
    }

    private static void save(UserLogin user) throws Exception {
        // saveInfo reports through Callback3, so success is relayed to await's callback with a
        // non-null value to end the wait. An error falls to EmptyCallback's no-op, so await then
        // runs out its rounds and returns null.
        await((l, c) -> user.saveInfo(new Callback3.EmptyCallback() {
            @Override
            public void onSuccess() {
                c.onSuccess("");
            }
        }));
    }

    /** Runs a call on the main looper until its callback has an answer; throws the error it got. */
    @SuppressWarnings("unchecked")
    public static <T> T await(BiConsumer<LifecycleTransformer<T>, Callback<T>> call) throws Exception {
        // Uses a one-slot array because the callback's methods can only write through an
        // effectively final variable.
        Object[] out = new Object[1];
        // The lifecycle passed in is bound to an Observable that never emits, so the call is never
        // cut short.
        call.accept(RxLifecycle.bind(Observable.never()), new Callback.EmptyCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out[0] = result;
            }

            @Override
            public void onError(SystemException e) {
                out[0] = e;
            }
        });
        // Up to 200 rounds of a 50 ms real sleep, ten seconds in all. Each round runs the main
        // looper so results posted there arrive; if no answer comes by then, it returns null.
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (out[0] instanceof SystemException) {
            throw (SystemException) out[0];
        }
        return (T) out[0];
    }
}
