/*
 * Test helper that reaches a SoundPlayer's private pool by reflection and counts its playbacks of
 * one resource.
 */
package evritor.simulation.bestfree2015;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import evritor.simulation.bestfree2015.util.SoundPlayer;

import java.lang.reflect.Field;

/** Reads what a SoundPlayer's SoundPool played, once the sound's load has completed. */
final class Sounds {
    private Sounds() {
    }

    static int plays(SoundPlayer player, int resId) {
        try {
            Field field = SoundPlayer.class.getDeclaredField("mPool");
            field.setAccessible(true);
            SoundPool pool = (SoundPool) field.get(player);
            // Reports the resource's load as successful before counting, which runs the player's
            // listener and starts any play() still waiting on it.
            shadowOf(pool).notifyResourceLoaded(resId, true);
            return shadowOf(pool).getResourcePlaybacks(resId).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
