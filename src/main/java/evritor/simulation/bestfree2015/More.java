/*
 * Holds the name, link string, description, image and icon resource ids and background colour of
 * one listing entry. Instances come only from the nested builder, whose setters each write
 * straight into a single instance and return the builder so calls can be chained.
 */
package evritor.simulation.bestfree2015;

import java.util.Random;

public class More {
    public String mName;
    public String mUri;
    public String mDis;
    public int mImgResId;
    public int mIconResId;
    public int mBgColor;
    private Random mRand = new Random();
    public static int NO_SOUND = -1;

    /**
     * Private so that callers must go through Builder to get an instance.
     */
    private More() {
    }

    public static class Builder {
        /**
         * Each builder makes its instance when it is constructed. create() hands back that same
         * object, so a setter called after create() still changes the returned entry.
         */
        More mWp = new More();

        public More create() {
            return mWp;
        }

        public Builder setWeaponName(String wName) {
            mWp.mName = wName;
            return this;
        }

        public Builder setUri(String wUri) {
            mWp.mUri = wUri;
            return this;
        }

        public Builder setDis(String wDis) {
            mWp.mDis = wDis;
            return this;
        }

        public Builder setImgRes(int imgResId) {
            mWp.mImgResId = imgResId;
            return this;
        }

        public Builder setIconResId(int resId) {
            mWp.mIconResId = resId;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mWp.mBgColor = color;
            return this;
        }
    }
}
