/*
 * Implements PackageQuery by delegating each call to the PackageManager given at construction and
 * wrapping platform results in this package's holder types. Labels work only for an AppInfo this
 * class created, since getApplicationLabel unwraps ApplicationInfoHolder to reach the platform
 * ApplicationInfo. Lookups by name that fail with NameNotFoundException rethrow it through
 * sneakyThrow, so callers get the checked exception without it being declared.
 */
package evtano.batchuninstaller.packages.platform;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import evtano.batchuninstaller.packages.AppInfo;
import evtano.batchuninstaller.packages.LaunchIntent;
import evtano.batchuninstaller.packages.PackageName;
import evtano.batchuninstaller.packages.PackageQuery;

import java.util.ArrayList;
import java.util.List;

public final class PlatformPackageQuery implements PackageQuery {

    private final PackageManager packageManager;

    public PlatformPackageQuery(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override public AppInfo getApplicationInfo(String packageName, int flags) {
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);
            return new ApplicationInfoHolder(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // sneakyThrow itself throws and never returns, so this throw statement only satisfies
            // the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override public LaunchIntent getLaunchIntent(String packageName) {
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        // A package with no launchable activity yields null rather than a holder.
        return launchIntent != null ? new IntentHolder(launchIntent) : null;
    }

    @Override public String getApplicationLabel(AppInfo applicationInfo) {
        if (applicationInfo instanceof ApplicationInfoHolder) {
            return packageManager.getApplicationLabel(((ApplicationInfoHolder) applicationInfo).getApplicationInfo())
                    .toString();
        } else {
            // Any other AppInfo implementation ends up here, and so does null, because instanceof
            // is false for null.
            throw new IllegalArgumentException(applicationInfo + " is of the wrong type");
        }
    }

    @Override public List<PackageName> getInstalledPackages(int flags) {
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(flags);
        List<PackageName> packageNames = new ArrayList<>(installedPackages.size());
        for (PackageInfo packageInfo : installedPackages) {
            String packageName = packageInfo.packageName;
            // A null package name becomes the empty string, so getPackageName on every returned
            // entry is non-null.
            packageNames.add(new PackageNameHolder(packageName != null ? packageName : ""));
        }
        return packageNames;
    }

    @Override public long getFirstInstallTime(String packageName) {
        try {
            // Flags 0 request the basic PackageInfo, whose firstInstallTime is in milliseconds.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. At
        // call sites, T is inferred as RuntimeException, which lets checked exceptions pass
        // without a throws clause.
        throw (T) thrown;
    }

}
