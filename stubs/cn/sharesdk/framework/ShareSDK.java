package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK share and sign-in SDK, which no package registry serves. It shares
 * nothing; stopping it does nothing.
 */
public class ShareSDK {

    public static void stopSDK(Context context) {
    }
}
