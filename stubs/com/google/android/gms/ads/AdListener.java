/*
 * Stand-in for the AdMob SDK, which no package registry serves: the stand-in ad service never
 * calls these, since it loads no ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
