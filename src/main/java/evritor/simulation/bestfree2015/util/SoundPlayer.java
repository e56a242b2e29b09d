/*
 * Plays raw sound resources through one SoundPool, keeping one sound id per resource. load() sets
 * the current sound; play() either starts it or marks it as waiting; onLoadComplete() starts each
 * waiting sound whose load succeeded. isPlaying() answers from the waiting set, and from the start
 * time and metadata length of the last sound started.
 */
package evritor.simulation.bestfree2015.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

/**
 * The SoundPool behind the weapon sounds, on the music stream. load() picks the sound that the
 * next play() plays; a sound still loading when played plays as soon as its load completes.
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    private final Context mContext;
    private final SoundPool mPool;
    private final SparseIntArray mSoundIds = new SparseIntArray(); // resource id -> sound id
    /**
     * Sound ids whose load has finished, with or without success.
     */
    private final SparseBooleanArray mLoaded = new SparseBooleanArray();
    private final SparseBooleanArray mWaiting = new SparseBooleanArray(); // played while loading
    /**
     * The sound the next play() acts on; it stays 0 until load() is first called.
     */
    private int mSoundId;
    private int mPlayedResId;
    private long mPlayedAt;

    public SoundPlayer(Context context) {
        mContext = context;
        mPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mPool.setOnLoadCompleteListener(this);
    }

    public void load(int resId) {
        // SparseIntArray returns 0 for an unknown key, so 0 sends the resource to the pool; a
        // later load(R) reuses the id stored the first time.
        mSoundId = mSoundIds.get(resId);
        if (mSoundId == 0) {
            mSoundId = mPool.load(mContext, resId, 1);
            mSoundIds.put(resId, mSoundId);
        }
    }

    public void play() {
        if (mLoaded.get(mSoundId)) {
            start(mSoundId);
        } else {
            mWaiting.put(mSoundId, true);
        }
    }

    public boolean isPlaying() {
        // Example: a sound started at uptime 1000 whose metadata says 300 ms counts as playing
        // until 1300.
        return mWaiting.size() > 0
                || (mPlayedResId != 0 && SystemClock.uptimeMillis() < mPlayedAt + duration(mPlayedResId));
    }

    public void release() {
        mPool.release();
    }

    @Override
    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // The id is marked even when the load failed, so a later play() calls start() at once
        // instead of waiting again.
        mLoaded.put(sampleId, true);
        if (mWaiting.get(sampleId)) {
            mWaiting.delete(sampleId);
            if (status == 0) {
                start(sampleId);
            }
        }
    }

    private void start(int soundId) {
        mPool.play(soundId, 1f, 1f, 1, 0, 1f);
        // Recovers the resource id by searching the map's values for the sound id.
        mPlayedResId = mSoundIds.keyAt(mSoundIds.indexOfValue(soundId));
        mPlayedAt = SystemClock.uptimeMillis();
    }

    private int duration(int resId) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(resId);
            retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            afd.close();
            retriever.release();
            return Integer.parseInt(ms);
        } catch (Exception e) {
            return 0; // length unknown: isPlaying() then only tells of a sound waiting for its load
        }
    }
}
