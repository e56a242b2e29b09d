/*
 * Drives weaponshow through its views, sensors and system services under Robolectric. Each test
 * first calls open(), which stores the activity and its strip and image views in fields that the
 * helpers share. open() must therefore run before tap, shake, click, shown or stripImages. The
 * helpers turn the screen's state into plain values: a B/S string for the magazine strip, the
 * image's resource id, playback counts and the last vibration length. The later tests check the
 * firing threshold, the wrap of the weapon list and how long the blink lasts.
 */
package evritor.simulation.bestfree2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Map;

/** The weapon screen's jobs, each through its real views, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeaponShowTest {
    private static final int T33 = 1; // 8 rounds, followed by CZ83 with 8 rounds
    private Sensor accelerometer;
    private weaponshow show;
    private GridView strip;
    private ImageView img;

    /**
     * Registered before each test so the screen finds an accelerometer when it starts listening.
     */
    @Before
    public void addAccelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
    }

    /**
     * Opening again replaces the fields, so the helpers then act on the newest screen.
     */
    private ActivityController<weaponshow> open(int weaponId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), weaponshow.class)
                .putExtra("weapon_id", weaponId);
        ActivityController<weaponshow> controller =
                Robolectric.buildActivity(weaponshow.class, intent).setup();
        show = controller.get();
        strip = show.findViewById(R.id.game_gridView);
        img = show.findViewById(R.id.weapon_img);
        return controller;
    }

    private Weapon weapon(int weaponId) {
        return WeaponData.weapons[weaponId];
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            img.performClick();
            // Idles after each click so that work the click posts to the main thread runs before
            // the next tap or assertion.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void shake(float x, float y, float z) {
        SensorManager sensors = (SensorManager) show.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    private void click(int viewId) {
        show.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown() {
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /** The strip's images, spent shells first, e.g. "SSBBBBBB" for two rounds fired. */
    private String stripImages(Weapon weapon) {
        StringBuilder images = new StringBuilder();
        for (int k = 0; k < strip.getAdapter().getCount(); k++) {
            // Each adapter item is a map whose "image" key holds a drawable resource id; any image
            // other than the two the weapon names gives '?' and fails the compare.
            int res = (Integer) ((Map<?, ?>) strip.getAdapter().getItem(k)).get("image");
            images.append(res == weapon.mBulletResId ? 'B' : res == weapon.mEybulletResId ? 'S' : '?');
        }
        return images.toString();
    }

    private int plays(Weapon weapon, int resId) {
        return Sounds.plays(weapon.mSPlayer, resId);
    }

    private long vibration() {
        return shadowOf((Vibrator) show.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** Runs the main looper until the strip shows the visibility, for at most 2 s of real time. */
    private boolean stripBecomes(int visibility) throws InterruptedException {
        // 100 rounds of idling, each followed by a 20 ms real sleep, make the 2 s limit. A false
        // result means the visibility never showed, which some tests want.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (strip.getVisibility() == visibility) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void openShowsWeaponWithFullMagazineAndHoldsScreenWhileInFront() {
        ActivityController<weaponshow> controller = open(T33);
        Weapon t33 = weapon(T33);
        assertEquals(t33.mImgResId, shown());
        assertEquals("BBBBBBBB", stripImages(t33));
        // Eight rounds times 20 pixels per cell.
        assertEquals(8 * 20, strip.getLayoutParams().width);
        assertEquals(1, plays(t33, t33.mSSound));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        SensorManager sensors = (SensorManager) show.getSystemService(Context.SENSOR_SERVICE);
        assertTrue(lock.isHeld());
        assertTrue(shadowOf(sensors).hasListener(show, accelerometer));

        // Pausing must drop both the wake lock and the sensor listener.
        controller.pause();
        assertFalse(lock.isHeld());
        assertFalse(shadowOf(sensors).hasListener(show));
    }

    @Test
    public void tapFiresOneRound() {
        open(T33);
        Weapon t33 = weapon(T33);
        tap(1);
        assertEquals(t33.mFireResId, shown());
        assertEquals("SBBBBBBB", stripImages(t33));
        // 100 ms is the vibration a shot requests, and the playback is counted for mFSound[0]
        // only.
        assertEquals(100, vibration());
        assertEquals(1, plays(t33, t33.mFSound[0]));

        // After 120 ms of looper time the fire image has been swapped back to the weapon's still
        // image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        assertEquals(t33.mImgResId, shown());
    }

    @Test
    public void tapOnEmptyMagazineClicksAndBlinksTheStrip() throws InterruptedException {
        ActivityController<weaponshow> controller = open(T33);
        Weapon t33 = weapon(T33);
        // Eight taps spend the magazine; the ninth finds it empty.
        tap(9);
        assertEquals("SSSSSSSS", stripImages(t33));
        assertEquals(1, plays(t33, t33.mESound));
        // The strip first hides and then shows again, which shows that it blinks rather than just
        // hiding.
        assertTrue(stripBecomes(View.INVISIBLE));
        assertTrue(stripBecomes(View.VISIBLE));

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("closing the screen stops the blink", stripBecomes(View.INVISIBLE));
    }

    @Test
    public void blinkStartsAgainOnTheNextEmptyMagazineAfterAWeaponSwitch() throws InterruptedException {
        open(T33);
        tap(9);
        assertTrue(stripBecomes(View.INVISIBLE));
        // Switching weapons shows the strip again at once, and the next empty magazine restarts
        // the blink.
        click(R.id.next);
        assertEquals(View.VISIBLE, strip.getVisibility());
        tap(9);
        assertTrue(stripBecomes(View.INVISIBLE));
    }

    @Test
    public void tapOnEmptyStripReloadsAndStopsTheBlink() throws InterruptedException {
        open(T33);
        Weapon t33 = weapon(T33);
        assertEquals(1, plays(t33, t33.mSSound));
        tap(9);
        assertTrue(stripBecomes(View.INVISIBLE));
        // A click on cell 0 of an empty strip reloads; no item view is passed.
        strip.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("BBBBBBBB", stripImages(t33));
        // This is the second play of the select sound; the first came when the screen opened.
        assertEquals(2, plays(t33, t33.mSSound));
        assertFalse(stripBecomes(View.INVISIBLE));
        tap(1);
        assertEquals("SBBBBBBB", stripImages(t33));
    }

    @Test
    public void tapOnStripWithRoundsLeftDoesNotReload() {
        open(T33);
        Weapon t33 = weapon(T33);
        tap(1);
        // With seven rounds left, the same click leaves the magazine and the sounds as they were.
        strip.performItemClick(null, 0, 0);
        assertEquals("SBBBBBBB", stripImages(t33));
        assertEquals(1, plays(t33, t33.mSSound));
    }

    @Test
    public void shakeFiresOneRound() {
        open(T33);
        Weapon t33 = weapon(T33);
        // A strong push along x fires like a tap: same image, strip, vibration and sound.
        shake(40, 0, 0);
        assertEquals(t33.mFireResId, shown());
        assertEquals("SBBBBBBB", stripImages(t33));
        assertEquals(100, vibration());
        assertEquals(1, plays(t33, t33.mFSound[0]));
    }

    @Test
    public void shakeNeedsAJoltOf22AndFiresAtMostOnceIn400Ms() throws InterruptedException {
        open(T33);
        Weapon t33 = weapon(T33);
        // Only the second event crosses 22. The third crosses it too but comes within 400 ms of
        // the second, so it fires nothing, and two rounds are spent only after the sleep.
        shake(24, 0, 0); // jolt 21.6
        assertEquals("BBBBBBBB", stripImages(t33));
        shake(0, 25, 0); // jolt 22.6
        assertEquals("SBBBBBBB", stripImages(t33));
        shake(0, 0, 40); // jolt 36, too soon
        assertEquals("SBBBBBBB", stripImages(t33));
        // Real time passes here, not looper time: 50 ms more than the 400 ms window.
        Thread.sleep(450);
        shake(0, 0, -40); // jolt 39.6
        assertEquals("SSBBBBBB", stripImages(t33));
    }

    @Test
    public void shakeOnEmptyMagazineDryFires() throws InterruptedException {
        open(T33);
        Weapon t33 = weapon(T33);
        // Eight taps empty the magazine, so the shake is a dry fire.
        tap(8);
        shake(40, 0, 0);
        assertEquals("SSSSSSSS", stripImages(t33));
        assertEquals(1, plays(t33, t33.mESound));
        assertTrue(stripBecomes(View.INVISIBLE));
    }

    @Test
    public void nextShowsFollowingWeaponWithFullMagazine() {
        open(T33);
        tap(3);
        click(R.id.next);
        Weapon cz83 = weapon(T33 + 1);
        assertEquals(cz83.mImgResId, shown());
        // The next weapon starts with a full magazine and plays its own select sound once, though
        // three rounds of the previous one were spent.
        assertEquals("BBBBBBBB", stripImages(cz83));
        assertEquals(1, plays(cz83, cz83.mSSound));
        tap(1);
        assertEquals("SBBBBBBB", stripImages(cz83));
    }

    @Test
    public void previousAndNextWrapAtBothEnds() {
        open(0);
        // From index 0, previous wraps to the last weapon and next returns to the first.
        click(R.id.pre);
        Weapon last = weapon(WeaponData.weapons.length - 1);
        assertEquals(last.mImgResId, shown());
        // The strip has one cell per round, with mDanrong parsed as an integer.
        assertEquals(Integer.parseInt(last.mDanrong), strip.getAdapter().getCount());
        click(R.id.next);
        assertEquals(weapon(0).mImgResId, shown());
    }

    @Test
    public void shareOpensChooserAroundPlainTextSend() {
        open(T33);
        click(R.id.share);
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(show.getString(R.string.share_title),
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps a plain-text send whose subject is the share_url string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(show.getString(R.string.share_url), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backButtonAndBackKeyCloseTheScreen() {
        open(T33);
        click(R.id.back);
        assertTrue(show.isFinishing());

        open(T33);
        // Calls onKeyDown directly instead of dispatching the event, so only the activity's own
        // key handling is tested.
        show.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(show.isFinishing());
    }

    @Test
    public void seekBarSetsMusicVolume() {
        open(T33);
        AudioManager audio = (AudioManager) show.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = show.findViewById(R.id.sound);
        // The bar's range is the music stream's range, and its progress becomes the stream's
        // volume at once.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        bar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
