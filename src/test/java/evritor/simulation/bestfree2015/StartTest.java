/*
 * Follows the path from launch to a weapon. It resolves the launcher from the manifest and taps
 * the third row. It then opens weaponshow with the intent that the tap produced and checks what
 * the screen shows.
 */
package evritor.simulation.bestfree2015;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the device would: the manifest's launcher, a pick, the weapon screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherPickOpensWeaponScreenOnThatWeapon() throws Exception {
        // Taking the launcher from the manifest makes the test fail if another activity is
        // declared as launcher, since the cast to weaponlist would throw.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("evritor.simulation.bestfree2015");
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName())
                .asSubclass(Activity.class);
        weaponlist list = (weaponlist) Robolectric.buildActivity(launcher, main).setup().get();
        assertEquals(WeaponData.weapons.length, list.getListAdapter().getCount());
        shadowOf(list.getListView()).performItemClick(2);

        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(2, pick.getIntExtra("weapon_id", -1));
        weaponshow show = Robolectric.buildActivity(weaponshow.class, pick).setup().get();
        Weapon cz83 = WeaponData.weapons[2];
        ImageView img = show.findViewById(R.id.weapon_img);
        assertEquals(cz83.mImgResId, shadowOf(img.getDrawable()).getCreatedFromResId());
        GridView strip = show.findViewById(R.id.game_gridView);
        // Eight strip cells mean one per round of a full magazine, and the select sound must have
        // played once on opening.
        assertEquals(8, strip.getAdapter().getCount());
        assertEquals(1, Sounds.plays(cz83.mSPlayer, cz83.mSSound));
    }
}
