// Stand-in for the ads SDK's banner size, in dp: the given width, 50 high.
package ads;

import android.content.Context;

public class AdSize {
    public final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
