package evtano.batchuninstaller.packages;

/** An intent used to launch a package. */
public interface LaunchIntent {}
