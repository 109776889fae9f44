/*
 * A JUnit rule that starts a fresh stub server before each test and stops it after. It listens on
 * the port of the manifest's API_BASE_URL, so the app's client reaches it. await pumps the main
 * looper so that responses handed to the main thread get handled.
 */
package com.dalvania.gsfg;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.dalvania.gsfg.base.Application;
import com.dalvania.sfgadf.util.PublicUtil;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the stub API server at the manifest's API_BASE_URL for each test.
 */
public class StubServer extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Exception {
        Application app = Application.getInstance();
        server = ApiServer.start(Uri.parse(PublicUtil.metadata(app, "API_BASE_URL")).getPort());
    }

    /**
     * Stops the server; a test may call it early to find it unreachable.
     */
    @Override
    public void after() {
        if (server != null) {
            server.stop();
            // Clearing the field makes JUnit's own call to after a no-op when a test has already
            // stopped the server.
            server = null;
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs the callbacks already posted to the main thread, so the check sees
            // their effects; the sleep gives background threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
