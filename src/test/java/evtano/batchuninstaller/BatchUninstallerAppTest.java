/*
 * Checks that the application Robolectric creates logs each uncaught exception under the
 * Crashlytics tag and still hands it to the default handler that was set before the app started.
 * It also checks that the view ids in AppResources.ViewIds equal the generated R ids.
 */
package evtano.batchuninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BatchUninstallerAppTest {
    /**
     * Collects each throwable the earlier default handler receives. It is static because the
     * class-level setup writes to it and the test reads it.
     */
    private static final List<Throwable> passedOn = new ArrayList<>();

    /** Runs before the host creates the app, so this is the handler that was there before. */
    @BeforeClass public static void setHandlerBeforeStart() {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
    }

    @Test public void startRecordsUncaughtExceptionsAndPassesThemOn() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BatchUninstallerApp);
        RuntimeException crash = new RuntimeException("crash");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        // The exception ends the thread, and the default handler chain runs on that thread before
        // it dies. Joining therefore lets both handlers finish before the assertions read the log
        // and the list.
        thread.start();
        thread.join();
        // The first Crashlytics entry must hold the very same throwable object, not an equal one.
        assertSame(crash, ShadowLog.getLogsForTag("Crashlytics").get(0).throwable);
        assertTrue(passedOn.contains(crash));
    }

    @Test public void viewIdsMatchR() {
        assertEquals(R.id.expand_activities_button, AppResources.ViewIds.expand_activities_button);
        assertEquals(R.id.image, AppResources.ViewIds.image);
    }
}
