package com.prinotec.havucum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import util.PreferenceStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the API server stand-in on a free port of 127.0.0.1 and points the app's base URL at it
 * before Robolectric creates the Application.
 */
public abstract class ServerTestBase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("havucum.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Registers a member on the server, its sign-up form holding the given extra fields, and stores
     * the session and the user as sign-in does. Returns the server's record of the member.
     */
    protected static JsonObject signIn(String username, String password, String fields) {
        JsonObject auth = server.call("POST", "account/register", "{\"username\":\"" + username + "\",\"email\":\""
                + username + "@x.com\",\"password\":\"" + password + "\",\"phonenumber\":\"5321112233\",\"name\":\"Ali\","
                + "\"surname\":\"Veli\"," + fields + "}", null).getAsJsonObject();
        String guid = auth.get("userGuid").getAsString();
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.put("key_guid", guid);
        store.put("key_token", auth.getAsJsonObject("tokens").getAsJsonObject("accessToken").get("token").getAsString());
        JsonObject member = server.data().getAsJsonObject("members").getAsJsonObject(guid);
        store.put("user", member.get("user"));
        return member;
    }

    /**
     * Runs the main looper until the condition holds: the answers of the server come back on
     * other threads and are handed to the main looper. Its clock moves on as real time does, so
     * delayed posts (the splash's routing) run too.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
