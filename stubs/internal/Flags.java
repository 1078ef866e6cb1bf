// Stand-in for the ads SDK's flags: each keeps its default, off.
package internal;

import android.content.Context;

public class Flags {
    public static final Flag backgroundInit = new Flag();

    /** Loads no overrides: the stand-in's flags keep their defaults. */
    public static void initialize(Context context) {
    }

    public Boolean get(Flag flag) {
        return flag.get();
    }

    public static class Flag {
        private final Boolean value = false;

        public Boolean get() {
            return value;
        }
    }
}
