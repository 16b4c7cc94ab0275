package com.google.android.gms.ads;

/** Stand-in for AdMob's MediaContent (the SDK is not served by the registry): a native ad's media, shown by MediaView. */
public interface MediaContent {
}
