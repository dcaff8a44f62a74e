package evtano.batchuninstaller.packages.platform;

import evtano.batchuninstaller.packages.PackageName;

/** A package name instance. */
public final class PackageNameHolder implements PackageName {

    private final String packageName;

    /**
     * Creates a new instance.
     *
     * @param packageName The name of the package.
     */
    public PackageNameHolder(String packageName) {
        // PlatformPackageQuery passes an empty string here when the platform reports a null name,
        // so getPackageName never returns null for its entries.
        this.packageName = packageName;
    }

    @Override public String getPackageName() {
        return packageName;
    }

}
