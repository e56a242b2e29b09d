/*
 * Checks Weapon's sound methods against a real SoundPlayer, counting playbacks through the Sounds
 * helper. It also checks both data tables against the app's resources. Each play method returns
 * the resource it played, which the tests compare, and NO_SOUND must skip the player.
 */
package evritor.simulation.bestfree2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;

import evritor.simulation.bestfree2015.util.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** Weapon's sounds and the two tables, with every resource they name. */
@RunWith(RobolectricTestRunner.class)
public class WeaponTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh player and fresh
     * playback counts.
     */
    private final SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());

    @Test
    public void weaponPlaysEachOfItsSoundsThroughTheSoundPlayer() {
        Weapon weapon = new Weapon.Builder().setSelectedSound(R.raw.reload1)
                .setEmptySound(R.raw.empty_shot).setRingSound(R.raw.reload2)
                .setFightSounds(new int[]{R.raw.m9}).create();
        weapon.setSoundPlayer(player);
        assertEquals(R.raw.reload1, weapon.playSelectedSound());
        assertEquals(R.raw.empty_shot, weapon.playEmptySound());
        assertEquals(R.raw.reload2, weapon.playRingSound());
        assertEquals(R.raw.m9, weapon.playFightSound());
        for (int sound : new int[]{R.raw.reload1, R.raw.empty_shot, R.raw.reload2, R.raw.m9}) {
            // Each sound was played exactly once, counted after its load is reported complete.
            assertEquals(1, Sounds.plays(player, sound));
        }
        weapon.release();
    }

    @Test
    public void noSoundPlaysNothing() {
        Weapon silent = new Weapon.Builder().setSelectedSound(Weapon.NO_SOUND)
                .setEmptySound(Weapon.NO_SOUND).setRingSound(Weapon.NO_SOUND).create();
        // No player is set: touching it would throw.
        assertEquals(Weapon.NO_SOUND, silent.playSelectedSound());
        assertEquals(Weapon.NO_SOUND, silent.playEmptySound());
        assertEquals(Weapon.NO_SOUND, silent.playRingSound());
    }

    @Test
    public void fightSoundIsDrawnAtRandomAndNeverThreeTimesInARow() {
        int[] sounds = {R.raw.m9, R.raw.cz83, R.raw.xm25};
        Weapon weapon = new Weapon.Builder().setFightSounds(sounds).create();
        weapon.setSoundPlayer(player);
        Set<Integer> drawn = new HashSet<Integer>();
        int before = 0;
        int last = 0;
        for (int i = 0; i < 300; i++) {
            int sound = weapon.playFightSound();
            // Fails only when this draw equals both previous ones, that is, three in a row; the
            // starting zeros match no resource id, since generated resource ids are nonzero.
            assertTrue(sound != before || sound != last);
            drawn.add(sound);
            before = last;
            last = sound;
        }
        // Across 300 draws, each of the three sounds must come up at least once.
        assertEquals(3, drawn.size());
    }

    @Test
    public void tablesLoadWithEveryResourceTheyName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(26, WeaponData.weapons.length);
        for (Weapon weapon : WeaponData.weapons) {
            for (int drawable : new int[]{weapon.mImgResId, weapon.mIconResId, weapon.mBulletResId,
                    weapon.mEybulletResId}) {
                assertNotNull(weapon.mName, res.getDrawable(drawable, null));
            }
            // The fire image must be a frame animation, not a still drawable.
            assertTrue(weapon.mName, res.getDrawable(weapon.mFireResId, null) instanceof AnimationDrawable);
            for (int sound : new int[]{weapon.mSSound, weapon.mESound, weapon.mRSound, weapon.mFSound[0]}) {
                // openRawResource throws if the resource is missing, which fails the test.
                assertNotNull(weapon.mName, res.openRawResource(sound));
            }
            // The round count is stored as text; a value that is not an integer throws and fails
            // the test.
            Integer.parseInt(weapon.mDanrong);
        }
        // The second table, MoreappData.mores, must have ten entries, each with a drawable.
        assertEquals(10, MoreappData.mores.length);
        for (More more : MoreappData.mores) {
            assertNotNull(more.mName, res.getDrawable(more.mImgResId, null));
        }
    }
}
