// Stand-in for the ads SDK's load callback: c gets the loaded ad, b the error.
package androidx.activity.result;

import ads.LoadError;

public abstract class c_2 {
    public abstract void c(Object ad);

    public abstract void b(LoadError error);
}
