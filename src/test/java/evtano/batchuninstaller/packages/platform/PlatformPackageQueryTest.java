/*
 * Tests PlatformPackageQuery against the Robolectric package manager. Before each test,
 * Example.install puts two packages on the manager: one with a launcher activity and one without.
 * The tests cover listing, label lookup, launch intents and first install time. They also cover
 * the exceptions for an unknown package name and for an AppInfo that did not come from
 * getApplicationInfo.
 */
package evtano.batchuninstaller.packages.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evtano.batchuninstaller.Example;
import evtano.batchuninstaller.packages.AppInfo;
import evtano.batchuninstaller.packages.PackageName;
import evtano.batchuninstaller.packages.PackageQuery;

@RunWith(RobolectricTestRunner.class)
public class PlatformPackageQueryTest {
    private PackageQuery query;

    @Before public void installPackages() {
        Application app = RuntimeEnvironment.getApplication();
        Example.install(app, "org.example.notes", "Notes", 1_600_000_000_000L, true);
        Example.install(app, "org.example.service", "Service", 1_700_000_000_000L, false);
        query = new PlatformPackageQuery(app.getPackageManager());
    }

    @Test public void listsInstalledPackages() {
        List<String> names = new ArrayList<>();
        for (PackageName packageName : query.getInstalledPackages(0)) {
            names.add(packageName.getPackageName());
        }
        // Uses containsAll rather than equality, since the manager can report packages beyond
        // these two.
        assertTrue(names.containsAll(List.of("org.example.notes", "org.example.service")));
    }

    @Test public void labelOfInstalledPackage() {
        assertEquals("Notes", query.getApplicationLabel(query.getApplicationInfo("org.example.notes", 0)));
        assertThrows(PackageManager.NameNotFoundException.class, () -> query.getApplicationInfo("org.example.none", 0));
        // An AppInfo built outside the query, here an anonymous subclass, is rejected rather than
        // read.
        assertThrows(IllegalArgumentException.class, () -> query.getApplicationLabel(new AppInfo() {}));
    }

    @Test public void launchIntentOnlyForLauncherActivity() {
        assertNotNull(query.getLaunchIntent("org.example.notes"));
        // A package without a launcher filter yields null, not an exception.
        assertNull(query.getLaunchIntent("org.example.service"));
    }

    @Test public void firstInstallTime() {
        // The time given at install comes back unchanged, in milliseconds.
        assertEquals(1_700_000_000_000L, query.getFirstInstallTime("org.example.service"));
        assertThrows(PackageManager.NameNotFoundException.class, () -> query.getFirstInstallTime("org.example.none"));
    }
}
