/*
 * Describes one weapon: display strings, drawable ids and sound resource ids, all filled in
 * through a nested builder. The play methods load the chosen sound id into the attached
 * SoundPlayer, play it, and return the id they played. The select, empty and reload methods return
 * NO_SOUND and play nothing when their slot holds that sentinel. setSoundPlayer must run before
 * any play or release call, because those calls use mSPlayer without a null check. playFightSound
 * keeps state across calls so that no fight sound plays more than twice in a row.
 */
package evritor.simulation.bestfree2015;

import evritor.simulation.bestfree2015.util.SoundPlayer;

import java.util.Random;

public class Weapon {
    public String mName;
    public String mDanrong;
    public String mInfo;
    public String mOrigin;// 产地
    public String mCaliber;// 口径
    public String mLength;// 全长
    public String mWeight;// 重量
    public int mImgResId;
    public int mBgColor;
    public int mIconResId;
    public int mFireResId;
    public int mBulletResId;
    public int mEybulletResId;
    public int mSSound;// 点击时的声音
    public int[] mFSound;// 除了点击发射外的声音
    public int mESound;// 子弹打完的咔嚓声音
    public int mRSound;// 换弹上弹夹的声音
    /**
     * Index into mFSound of the last fight sound played, not the sound id itself; it starts at 0.
     */
    private int mLastPlaySound;
    private Random mRand = new Random();
    public SoundPlayer mSPlayer;
    /**
     * Counts how many times in a row the random draw has landed on mLastPlaySound; it is reset to
     * 0 whenever a different index is drawn or a redraw is forced.
     */
    private int mPlaySameSound = 0;
    /**
     * Sentinel that marks a sound slot as absent; a sound field the builder never set stays 0, not
     * -1.
     */
    public static int NO_SOUND = -1;

    private Weapon() {
    }

    public void setSoundPlayer(SoundPlayer sp) {
        mSPlayer = sp;
    }

    /**
     * 点击时的声音
     */
    public int playSelectedSound() {
        if (mSSound == NO_SOUND) {
            return NO_SOUND;
        }
        mSPlayer.load(mSSound);
        mSPlayer.play();
        return mSSound;
    }

    /**
     * 子弹打完的咔嚓声音
     */
    public int playEmptySound() {
        if (mESound == NO_SOUND) {
            return NO_SOUND;
        }
        mSPlayer.load(mESound);
        mSPlayer.play();
        return mESound;
    }

    /**
     * 换弹上弹夹的声音
     */
    public int playRingSound() {
        if (mRSound == NO_SOUND) {
            return NO_SOUND;
        }
        mSPlayer.load(mRSound);
        mSPlayer.play();
        return mRSound;
    }

    /**
     * 除了点击发射外的声音
     */
    public int playFightSound() {
        // mFSound must be set and non-empty, or mFSound[sIdx] throws. With a single sound the
        // random choice is skipped and index 0 always plays.
        int len = mFSound.length;
        int sIdx = 0;
        if (len > 1) {
            sIdx = mRand.nextInt(len);
            // Example with three sounds and last index 1: drawing 1 raises the counter to 1 and
            // plays index 1 again. Drawing 1 once more raises it to 2 and forces a redraw, so one
            // index plays at most twice in a row.
            if (sIdx == mLastPlaySound) {
                mPlaySameSound++;
                if (mPlaySameSound >= 2) {
                    // Ends because len > 1 leaves at least one other index, and each draw has a
                    // fair chance of hitting one.
                    do {
                        sIdx = mRand.nextInt(len);
                    } while (sIdx == mLastPlaySound);
                    mPlaySameSound = 0;
                }
            } else {
                mPlaySameSound = 0;
            }
        }
        mSPlayer.load(mFSound[sIdx]);
        mSPlayer.play();
        // Stored only after playing, so the next call compares its draw against the sound just
        // heard.
        mLastPlaySound = sIdx;
        return mFSound[sIdx];
    }

    /**
     * Releases the sound player.
     */
    public void release() {
        mSPlayer.release();
    }

    public static class Builder {
        /**
         * As in More.Builder, create() returns the one instance owned by this builder rather than
         * a copy.
         */
        Weapon mWp = new Weapon();

        public Weapon create() {
            return mWp;
        }

        public Builder setWeaponName(String wName) {
            mWp.mName = wName;
            return this;
        }

        public Builder setImgRes(int imgResId) {
            mWp.mImgResId = imgResId;
            return this;
        }

        public Builder setSelectedSound(int slctSound) {
            mWp.mSSound = slctSound;
            return this;
        }

        /**
         * Keeps the caller's array reference, so later edits to that array change which sounds
         * playFightSound can pick.
         */
        public Builder setFightSounds(int[] fSounds) {
            mWp.mFSound = fSounds;
            return this;
        }

        public Builder setRingSound(int ringSound) {
            mWp.mRSound = ringSound;
            return this;
        }

        public Builder setEmptySound(int emptySound) {
            mWp.mESound = emptySound;
            return this;
        }

        public Builder setIconResId(int resId) {
            mWp.mIconResId = resId;
            return this;
        }

        public Builder setFireResId(int fireresId) {
            mWp.mFireResId = fireresId;
            return this;
        }

        public Builder setBulletResId(int bulletresId) {
            mWp.mBulletResId = bulletresId;
            return this;
        }
        
        public Builder setEybulletResId(int eybulletresId) {
            mWp.mEybulletResId = eybulletresId;
            return this;
        }
        
        public Builder setDanrongId(String danrongId) {
            mWp.mDanrong = danrongId;
            return this;
        }
        
        public Builder setwpInfo(String wInfo) {
            mWp.mInfo = wInfo;
            return this;
        }
        
        public Builder setwpOrigin(String wOrigin) {
            mWp.mOrigin = wOrigin;
            return this;
        }
        
        public Builder setwpCaliber(String wCaliber) {
            mWp.mCaliber = wCaliber;
            return this;
        }
        
        public Builder setwpLength(String wLength) {
            mWp.mLength = wLength;
            return this;
        }
        
        public Builder setwpWeight(String wWeight) {
            mWp.mWeight = wWeight;
            return this;
        }
        
        public Builder setBackgroundColor(int color) {
            mWp.mBgColor = color;
            return this;
        }
    }
}
