// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import ads.LoadError;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(FullScreenAd ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
