// Stand-in for Mob's com.mob.MobSDK (the ShareSDK service cannot be reached here; init does nothing).
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
