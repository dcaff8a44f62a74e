/*
 * Prints a walkthrough of the app's helpers under Robolectric, in order. It installs two packages,
 * lists them through PlatformPackageQuery, formats a file size, colours an activity window, tints
 * a menu icon, shifts a multi-selection, and crashes a thread to show the Crashlytics log entry.
 * The install helper is public and static, so PlatformPackageQueryTest uses it to build its own
 * fixtures. Native graphics mode lets the tinted icon be drawn into a real bitmap so its pixel can
 * be read back.
 */
package evtano.batchuninstaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.bignerdranch.android.multiselector.MultiSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import evtano.batchuninstaller.packages.PackageName;
import evtano.batchuninstaller.packages.PackageQuery;
import evtano.batchuninstaller.packages.platform.PlatformPackageQuery;
import evtano.batchuninstaller.util.ActivityWindowKt;
import evtano.batchuninstaller.util.FileSizeKt;
import evtano.batchuninstaller.util.MenuTintKt;
import evtano.batchuninstaller.util.SelectionKt;

/**
 * The app run in its host, Robolectric, which creates it from the manifest. The host's part puts
 * packages on the package manager; the caller's part prints what the app's calls give back.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    @Test public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        // Notes gets a launcher activity and Keyboard does not, so their lines print launchable
        // true and false.
        install(app, "org.example.notes", "Notes", 1_600_000_000_000L, true);
        install(app, "org.example.keyboard", "Keyboard", 1_700_000_000_000L, false);

        PackageQuery query = new PlatformPackageQuery(app.getPackageManager());
        // The manager can report packages beyond the two installed here, and each one gets a line.
        for (PackageName packageName : query.getInstalledPackages(0)) {
            String name = packageName.getPackageName();
            // The label lookup takes the ApplicationInfo, so each name is first resolved by
            // getApplicationInfo.
            System.out.println("package " + name + ": label " + query.getApplicationLabel(query.getApplicationInfo(name, 0))
                    + ", first installed " + query.getFirstInstallTime(name)
                    + ", launchable " + (query.getLaunchIntent(name) != null));
        }

        // The context supplies the locale, so the separators in the printed text follow the
        // configuration; UtilTest checks the German form.
        System.out.println("file size 123456789: " + FileSizeKt.formatFileSize(123_456_789L, app));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Takes a colour resource id, not a colour value; the background read back is a
        // ColorDrawable holding the resolved colour.
        ActivityWindowKt.setWindowBackgroundColor(activity, android.R.color.holo_blue_dark);
        // %08X prints all four bytes of the ARGB int, alpha first.
        System.out.printf("window background: #%08X%n",
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());

        Menu menu = new PopupMenu(app, new View(app)).getMenu();
        // A white icon makes the tint show directly in the drawn pixel.
        menu.add("Uninstall").setIcon(new ColorDrawable(Color.WHITE));
        MenuTintKt.tintMenuIcons(menu, Color.RED);
        System.out.printf("menu icon after tint: #%08X%n", pixel(menu.getItem(0).getIcon()));

        MultiSelector selector = new MultiSelector();
        for (int position : new int[] {1, 3, 5}) {
            // The second argument is the item id, which this walkthrough does not use.
            selector.setSelected(position, 0, true);
        }
        System.out.print("selection " + selector.getSelectedPositions());
        // Clearing from position 3 turns {1, 3, 5} into {1, 2, 4}: position 3 is dropped and each
        // later position moves back by one.
        SelectionKt.clearSelectionFrom(selector, 3);
        System.out.println(", after clearSelectionFrom 3: " + selector.getSelectedPositions());

        Thread thread = new Thread(() -> {
            throw new IllegalStateException("example crash");
        });
        thread.start();
        // Waits for the handler chain to write its log entry before the log is read.
        thread.join();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            System.out.println("log " + item.tag + ": " + item.msg + ": " + item.throwable);
        }
    }

    /** The host's part: puts a package on the package manager, with a launcher activity if asked. */
    public static void install(Application app, String name, String label, long firstInstallTime, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.firstInstallTime = firstInstallTime;
        // Both the listing and the label lookup need an ApplicationInfo carrying the package name;
        // nonLocalizedLabel gives the label as plain text without a resource lookup.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (launchable) {
            // The activity class name only has to be unique within the package.
            ComponentName main = new ComponentName(name, name + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            // The activity must be registered before a filter can be attached to it. The MAIN
            // action plus the LAUNCHER category is what makes a launch intent resolvable for the
            // package.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
    }

    /**
     * Draws the drawable into a 1×1 ARGB bitmap and returns that pixel as an ARGB int. The bounds
     * are set first because a drawable with empty bounds draws nothing.
     */
    private static int pixel(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 1, 1);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }
}
