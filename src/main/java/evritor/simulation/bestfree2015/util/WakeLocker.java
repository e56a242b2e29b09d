package evritor.simulation.bestfree2015.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the screen bright while it is held; acquire and release may be called in any order.
 */
public class WakeLocker {
    private final PowerManager.WakeLock mWakeLock;

    public WakeLocker(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, tag);
        // Not counted, so one release() undoes any number of acquire() calls.
        mWakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        mWakeLock.acquire();
    }

    public void release() {
        mWakeLock.release();
    }
}
