// Stand-in for the ads SDK: the flags that choose the initialization thread.
package internal;

public class InitFlags {
    public static final Flags.Flag onBackgroundThread = new Flags.Flag(), onThreadPool = new Flags.Flag();
}
