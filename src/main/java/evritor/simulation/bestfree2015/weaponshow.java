/*
 * Shows one weapon from WeaponData.weapons, chosen by the "weapon_id" extra, and lets the user
 * fire it by tapping its image or shaking the device, counting down a magazine drawn as a one-row
 * GridView of bullet icons. The field n holds the rounds left: each tap or shake shot decrements
 * it, plays the fire animation, sound and vibration, and redraws the grid through gridlist. An
 * empty shot redraws every icon as spent through gridlist1 and starts a 500 ms Timer whose
 * messages to handler1 toggle the grid's visibility, so it blinks. Tapping the grid, or switching
 * weapons with pre/next through select, cancels the blink and refills to a full magazine. onPause
 * removes the accelerometer listener that onCreate and onResume register, and onDestroy cancels
 * the timer.
 */
package evritor.simulation.bestfree2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.AppodealCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import evritor.simulation.bestfree2015.util.SoundPlayer;
import evritor.simulation.bestfree2015.util.WakeLocker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class weaponshow extends Activity implements
        SensorEventListener
{

    /**
     * Minimum gap in milliseconds between two accepted shakes in sc2, measured from lastTime.
     */
    private static final float AccelerationTimeThreshold = 400;

    /**
     * Minimum size of the filtered acceleration change, in the sensor's m/s² units, that sc2
     * accepts as a shake.
     */
    private static final float EraseAccelerationThreshold = 22; // 实验得到的最佳值
    static String TAG = "weaponshow";
    /*
     * 显示该武器的数据*/
    private static int index = 0; // the ID of the selected weapon
    /**
     * Dialog, animation and view fields below are filled in by onCreate or the handlers; several
     * are looked up again with findViewById before use.
     */
    AlertDialog alertDialog3;
    Animation am;
    private AnimationDrawable animationDrawable;
    public AudioManager audiomanage;
    ImageButton back; // back button ontheplayer
    GridView gridview;
    /**
     * Takes messages whose what field is a remaining round count: above zero runs the fire effect,
     * zero or less runs the empty effect.
     */
    private Handler handler;
    /**
     * Receives the blink ticks from the Timer thread so the grid visibility is changed on the main
     * thread, where views must be touched.
     */
    private Handler handler1;
    ImageView img;
    private InterstitialAd interstitial;
    // 两次执行的最小时间间隔
    private long lastTime;
    /**
     * Time of the last sample sc1 evaluated; it starts at 0, so the first sample always passes the
     * 200 ms check.
     */
    private long lastUpdate;
    /**
     * Previous raw readings kept by sc1 to measure how much the summed acceleration changed.
     */
    private float last_x = 0;
    private float last_y = 0;
    private float last_z = 0;
    /**
     * Rows for the bullet grid, one map per icon with its drawable id under the "image" key;
     * cleared or replaced on every redraw.
     */
    private List<Map<String, Object>> list; //声明并实例化list列表
    private GridView localGridView;
    View lt;
    private SoundPlayer mSPlayer; //SoundPool
    /*
     * 传感器对象
     */
    private Sensor mSensor;
    /*
     * 传感器管理器
     */
    private SensorManager mSensorMgr;
    private Vibrator mVbr; // Vibrator
    private WakeLocker mWakeLocker;
    private Weapon mWeapon; //声明Weapon对象
    private ImageSwitcher m_Switcher;
    private MediaPlayer mediaPlayer01;
    /**
     * Rounds left in the current weapon: set from mDanrong on start, refill and weapon switch, and
     * decreased by one per shot only while above zero.
     */
    public int n;
    ImageButton next; // next button ontheplayer
    ViewGroup.LayoutParams para;
    ImageButton pre;
    ImageButton share; // share button ontheplayer
    TextView shengdan;
    public SeekBar soundBar; //SeekBar，控制音量渐变
    private SharedPreferences sp;
    /**
     * Blink timer. It is only created when this is null; select, the grid tap and onDestroy cancel
     * it and set it back to null.
     */
    private Timer timer;
    public int flag = 0;//设置变量代表页面的状态
    /**
     * Blink phase: 1 means the grid is shown, so the next handler1 tick hides it, and 0 means the
     * next tick shows it.
     */
    public int flag1 = 1;

    /**
     * Speed limit for sc1, in units of the summed reading change per millisecond times 10000.
     */
    private static final int SHAKE_THRESHOLD = 600;
    /**
     * sc1 evaluates a sample only when more than this many milliseconds have passed since the last
     * evaluated one.
     */
    private static final int SHAKE_DURATION_THRESHOLD = 200;//重力加速度检测定时器所识别出的摇晃持续现时
    private int maxVolume;//跟音量相关的变量
    private int currentVolume;

    /**
     * 传感器相关
     */
    private float x;
    /**
     * x, y and z are shared by both shake detectors: sc2 keeps the low-pass filtered reading in
     * them, sc1 the latest raw reading.
     */
    private float y;
    private float z;

    boolean isDebug = false;//测试

    /**
     * Number of selectWeapon calls, used to offer a banner on every fourth switch.
     */
    private int mcount = 0;
    GestureDetector gestureDetector = null;
    DialogInterface.OnCancelListener listener = null;
    /**
     * Fetched again on each vibratemode call.
     */
    private Vibrator vibrator = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and before any view is inflated, or it does
        // not apply to this window.
        setTheme(R.style.Theme_Small);//设置加载dialog
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if content was
        // already added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // display in the full screen
        setContentView(R.layout.showweapon1);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        //Now call loadAd on your AdView to load an ad with this ad request:
        adView.loadAd(adRequest);
        // Appodeal is started with callbacks that all do nothing; its only shown use is the banner
        // check in selectWeapon.
        String appKey = "YOUR_APPODEAL_APP_KEY";
        // Auto-caching lets Appodeal fetch ads by itself, which is what can make Appodeal.isLoaded
        // true later.
        Appodeal.setAutoCache(true);
        Appodeal.setOnLoadedTriggerBoth(false);
        Appodeal.initialize(this, appKey, new AppodealCallbacks()
                {
                    private Toast mToast;

                    @Override
                    public void onAdLoaded(boolean arg0) {
                    }
                    @Override
                    public void onAdFailedToLoad() {
                    }
                    @Override
                    public void onAdShown() {
                    }
                    @Override
                    public void onAdClicked() {
                    }
                    @Override
                    public void onAdClosed() {
                    }
                });
        mVbr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//初始化振动对象
        mWakeLocker = new WakeLocker(this, this.getClass().getName()); // when the screen is always bright
        mSensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);//传感器管理器
        mSensor = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//取得默认的加速计传感器
        // From here the accelerometer delivers samples at game rate to onSensorChanged.
        mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME); // 注册事件监听器
        Intent myIntent = getIntent(); //Get the intent and extract its info
        Bundle bundle = myIntent.getExtras();
        // The caller must put an int extra weapon_id that is a valid index into
        // WeaponData.weapons; index is static, so pre/next step from the last shown weapon.
        index = bundle.getInt("weapon_id"); // Pass the ID to the Weapon class
        mWeapon = WeaponData.weapons[index]; //获取武器对象
        /*
         * 初始化SoundPool
         */
        mSPlayer = new SoundPlayer(this);
        // 设置音效池
        mWeapon.setSoundPlayer(mSPlayer);
        // The weapon needs its SoundPlayer set before any of its play methods are called.
        mWeapon.playSelectedSound(); //播放武器选中音
        back = findViewById(R.id.back); // get the back button
        pre = findViewById(R.id.pre); // pre button
        next = findViewById(R.id.next); // next button
        share = findViewById(R.id.share); //share button
        gridview = this.findViewById(R.id.game_gridView); //根据id找到gridview.
        img = this.findViewById(R.id.weapon_img);
        img.setImageResource(mWeapon.mImgResId); //显示选中的武器图片
        para = gridview.getLayoutParams();
        // mDanrong must parse as an int; it is both the round count and the column count, so "30"
        // gives 30 columns in a grid 600 px wide (30 × 20) and 100 px high.
        n = Integer.parseInt(mWeapon.mDanrong);
        para.width = n * 20;
        para.height = 100;
        /*
         * 设置GridView的宽度参数
         */
        gridview.setLayoutParams(para);
        gridview.setNumColumns(n);
        /*
         * 实例化列表
         */
        list = new ArrayList<Map<String, Object>>();
        // Starts with a full magazine: n rows that all show the full-bullet icon.
        for (int k = 0; k < n; k++)
        {
            Map<String, Object> listitem = new HashMap<String, Object>();
            listitem.put("image", mWeapon.mBulletResId);
            list.add(listitem);
        }
        /**
         * Show the buttle.//
         */
        gridview.postInvalidate();
        gridview.invalidate();
        /**
         * 实例化适配器
         */
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, list, R.layout.game_gridview_item, new String[]
                {"image"}, new int[]
                {R.id.image});
        simpleAdapter.notifyDataSetChanged();
        /**
         * 为视图设置数据源
         */
        gridview.setAdapter(simpleAdapter);
        // Tapping the grid stops the blink and, when the magazine is empty, reloads it.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() //添加点击事件
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
            {
                // Cancelling and nulling lets a later empty shot create a fresh blink timer.
                if (timer != null) //点击gridview，将timer取消
                {
                    timer.cancel(); //点击开枪图片gridview，将timer取消。
                    timer = null;
                }
                // With rounds left, the tap only stops the blink and leaves the count alone.
                if (n <= 0) //子弹打完时点击gridview重新装弹
                {
                    // The grid may have been hidden when the timer stopped, so it is shown again
                    // and the phase reset to match.
                    flag1 = 1; //flag1重新赋值
                    gridview.setVisibility(View.VISIBLE);
                    n = Integer.parseInt(mWeapon.mDanrong);
                    para = gridview.getLayoutParams();
                    para.width = n * 20;
                    para.height = 100;
                    /*
                     * 设置GridView的宽度参数
                     */
                    gridview.setLayoutParams(para);
                    gridview.setNumColumns(n);
                    // A new list and a new adapter make the grid show n full bullets again,
                    // exactly as on start.
                    list = new ArrayList<Map<String, Object>>();
                    for (int k = 0; k < n; k++)
                    {
                        Map<String, Object> listitem = new HashMap<String, Object>();
                        listitem.put("image", mWeapon.mBulletResId);
                        list.add(listitem);
                    }
                    /**
                     * Show the buttle.//
                     */
                    gridview.postInvalidate();
                    gridview.invalidate();
                    /**
                     * 实例化适配器
                     */
                    SimpleAdapter simpleAdapter = new SimpleAdapter(weaponshow.this, list, R.layout.game_gridview_item,
                            new String[]
                                    {"image"}, new int[]
                                    {R.id.image});
                    simpleAdapter.notifyDataSetChanged();
                    /**
                     * 为视图设置数据源
                     */
                    gridview.setAdapter(simpleAdapter);
                    mWeapon.playSelectedSound();
                }
            }
        });
        // Fires for a message count above zero or runs the empty effect otherwise; it does not
        // change n itself.
        handler = new Handler()
        {
            public void handleMessage(Message msg) //switch Handle the received message
            {
                super.handleMessage(msg);

                // The views are looked up again for each message.
                shengdan = findViewById(R.id.shengdan);
                img = findViewById(R.id.weapon_img);
                lt = findViewById(R.id.root_layout);

                if (msg.what > 0) //msg.what>0即还有子弹
                {
                    img.setBackgroundResource(mWeapon.mFireResId);
                    img.setImageResource(mWeapon.mFireResId);
                    shengdan.setText(msg.what + "");
                    mWeapon.playFightSound();

                    // mFireResId must be an animation-list drawable, or this cast throws
                    // ClassCastException.
                    animationDrawable = (AnimationDrawable) img.getDrawable();//动画
                    animationDrawable.start();
                    // The whole animation length is the sum of its frame durations, e.g. three 50
                    // ms frames give 150 ms, after which the delayed runnable clears it.
                    int duration = 0;
                    for (int j = 0; j < animationDrawable.getNumberOfFrames(); j++)
                    {
                        duration += animationDrawable.getDuration(j);
                    }
                    Handler handler = new Handler();//声明一个handler
                    handler.postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            img.clearAnimation();
                        }
                    }, duration);
                    // Redraws the magazine with msg.what full bullets and the rest spent.
                    gridlist(msg.what); // gridview每次发射子弹减少一个
                }
                else
                {
                    gridlist1();
                    // A timer is created only if none exists, so repeated empty messages do not
                    // stack blink schedules; the first tick runs at once, then every 500 ms.
                    if (timer == null)
                    {
                        timer = new Timer();
                        // The TimerTask runs on the Timer's own thread, so it only sends an empty
                        // message to handler1 instead of touching views.
                        timer.schedule(new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                Message message = new Message();
                                handler1.sendMessage(message);
                            }
                        }, 0, 500);
                    }
                    img.setBackgroundResource(mWeapon.mImgResId);
                }
            }
        };
        /**
         * 另一个Handler处理中间和开枪点击Gridview的定时器
         */
        handler1 = new Handler()
        {
            public void handleMessage(Message msg) //switch
            {
                // Each tick flips the grid between hidden and shown, so with the 500 ms period the
                // grid disappears and reappears once per second.
                gridview = findViewById(R.id.game_gridView); //根据id取出gridview控件


                if (flag1 == 1)
                {
                    flag1 = 0;//再次点击变量值赋为0
                    gridview.setVisibility(View.INVISIBLE);//再次点击gridview隐藏
                }
                else
                {
                    flag1 = 1; //点击gridview，变量值赋为1
                    gridview.setVisibility(View.VISIBLE);//取消隐藏
                }
            }
        };


        /*
         * 该Activity点击武器图片进行开枪。
         * 若有子弹，执行开枪操作，播放开枪动画和音效。
         * 若没有子弹，则执行缺少子弹的效果，播放缺少子弹音效。
         */
        img.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // Posting runs the shot on the main thread after pending UI work, which the
                // animation and grid updates need.
                img.post(new Runnable()
                {

                    public void run()
                    {
                        // Fire path: only runs while rounds remain, so n never goes below zero
                        // here.
                        if (n > 0) //若还有未打出的子弹
                        {
                            n--;
                            // Stops the blink as soon as a round is fired.
                            if (timer != null) //完完完全全把计时器停掉
                            {
                                timer.cancel();
                            }
                            // mFireResId must be an animation-list drawable for the cast below to
                            // succeed.
                            img.setImageResource(mWeapon.mFireResId); //播放发射动画
                            animationDrawable = (AnimationDrawable) img.getDrawable(); //获取动画
                            animationDrawable.start();

                            /**
                             * 计算动画播放时间，设置延时Handle。
                             */
                            int duration = 0;
                            for (int j = 0; j < animationDrawable.getNumberOfFrames(); j++)
                            {
                                duration += animationDrawable.getDuration(j);
                            }
                            Handler handler = new Handler();//声明一个handler
                            // After the full animation time, the static weapon image is put back.
                            handler.postDelayed(new Runnable()
                            {

                                @Override
                                public void run()
                                {
                                    img.clearAnimation();
                                    img.setImageResource(mWeapon.mImgResId); //发射完毕后，返回静止武器图片。
                                }
                            }, duration);
                            vibratemode(); //执行震动操作。
                            mWeapon.setSoundPlayer(mSPlayer); //若有子弹发射，播放开枪音。
                            mWeapon.playFightSound();

                            // n is already decremented, so the grid shows total minus n spent
                            // icons; for a 30-round weapon the first shot draws 1 spent and 29
                            // full.
                            gridlist(n); //gridview每次发射量减少一格

                        }
                        else //若没子弹
                        {
                            // Empty path: every icon shown as spent, the empty sound plays, and
                            // blinking starts if no timer exists.
                            gridlist1();//执行缺少子弹的效果
                            mWeapon.setSoundPlayer(mSPlayer);
                            mWeapon.playEmptySound(); //播放缺子弹音
                            if (timer == null)
                            {
                                timer = new Timer();
                                timer.schedule(new TimerTask()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Message message = new Message();
                                        handler1.sendMessage(message);
                                    }
                                }, 0, 500);
                            }
                        }

                    }
                });
            }
        });
        /*
         *Back button to close the Activity.
         */
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                weaponshow.this.finish();
            }
        });

        /*
         * pre button to open the previous weapon.
         * 上一颗武器
         */
        pre.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Stepping back from the first weapon wraps around to the last one.
                index = index - 1;
                if (index < 0)
                {
                    index = WeaponData.weapons.length - 1;
                }
                selectWeapon(index);// Show the selectedweapon
            }
        });

        /*
         * next button to open the following weapon.
         * 下一颗武器
         */
        next.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Stepping past the last weapon wraps around to the first; with 5 weapons, index 4
                // becomes 0.
                index = index + 1;
                if (index >= WeaponData.weapons.length)
                {
                    index = 0;
                }
                selectWeapon(index);// Show the selectedweapon
            }
        });

        share.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                share();
            }
        });

        // The seek bar spans 0 to the music stream's maximum and starts at the current music
        // volume.
        soundBar = findViewById(R.id.sound);
        audiomanage = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //实例化AudioManager
        maxVolume = audiomanage.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//最大音量。
        soundBar.setMax(maxVolume);
        currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量。
        soundBar.setProgress(currentVolume);
        //音量控制
        soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
         {

             @Override
             public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
             {
                 // The flag 0 changes the volume without the system volume panel; the level read
                 // back is then put on the bar, so the bar shows what the stream really holds.
                 audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                 currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
                 soundBar.setProgress(currentVolume);


             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar)
             {
             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar)
             {
             }
         }

        );


    }


    /**
     * Select the indexed weapon and show it//
     *
     * @param id
     */
    private void selectWeapon(int id)
    {   mcount++;
        // On the 4th, 8th, 12th and later calls a banner is shown, but only if Appodeal reports an
        // ad loaded; otherwise that turn is skipped, not deferred.
        if (mcount%4==0 && Appodeal.isLoaded()){
            Appodeal.showBanner(this);//显示横幅广告
        }
        select(id);

    }

    /**
     * Switches to weapon id: stops the blink, loads a full magazine, rebuilds the grid, swaps the
     * image and plays the select sound. id must be a valid index, which the pre/next wraparound
     * ensures.
     */
    private void select(int id)
    {
    	/*
         * 点击左右箭头，切换武器图片。取消点击武器图片的定时器。
    	 */
        if (timer != null)
        {
            // Stops the blink of the previous weapon so it cannot keep toggling the new weapon's
            // grid.
            timer.cancel();
            timer = null;
        }
        /**
         * 根据id值获取武器对象
         */
        mWeapon = WeaponData.weapons[id];

        mWeapon.setSoundPlayer(mSPlayer);
        gridview = findViewById(R.id.game_gridView); //从页面找到gridview

        // The grid may have been left hidden by a blink, so it is made visible for the new weapon.
        gridview.setVisibility(View.VISIBLE);//切换武器的时候，可见
        // Each new weapon starts with a full magazine, whatever was left in the previous one.
        n = Integer.parseInt(mWeapon.mDanrong);//因为此时对象已切换，n值是切换后武器的子弹数
        para = gridview.getLayoutParams();

        para.width = n * 20;
        para.height = 100;
        /*
         * 设置GridView的宽度参数
         */
        gridview.setLayoutParams(para);
        gridview.setNumColumns(n);
        list = new ArrayList<Map<String, Object>>();
        for (int k = 0; k < n; k++)
        {
            Map<String, Object> listitem = new HashMap<String, Object>();
            listitem.put("image", mWeapon.mBulletResId);
            list.add(listitem);
        }
        /**
         * Show the buttle.//
         */
        gridview.postInvalidate();
        gridview.invalidate();
        /**
         * 实例化适配器
         */
        SimpleAdapter simpleAdapter = new SimpleAdapter(weaponshow.this, list, R.layout.game_gridview_item, new String[]
                {"image"}, new int[]
                {R.id.image});
        simpleAdapter.notifyDataSetChanged();
        /**
         * 为视图设置数据源
         */
        gridview.setAdapter(simpleAdapter);

        lt = findViewById(R.id.img_layout);
        // 加载动画（结果未被使用）
        AnimationUtils.loadAnimation(this, R.anim.right_in);
        // Any running animation on the image is cleared before the new weapon's still image is
        // set.
        img.clearAnimation();
        img.setImageResource(mWeapon.mImgResId); //切换武器图片
        mWeapon.setSoundPlayer(mSPlayer);
        mWeapon.playSelectedSound();//播放选中音效
    }


    /**
     * Vibrates for 100 ms on each shot; the app needs the vibrate permission for this call.
     */
    private void vibratemode()
    {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100); //震动
    } //share the weapon

    /**
     * Opens the system chooser to share a plain-text message whose subject is the share_url string
     * resource.
     */
    private void share()
    {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.share_url));
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Example text");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }

    /**
     * Back without a key repeat closes the screen. Every other key, such as the volume keys, gets
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first Back event finishes the screen; repeats from a held key fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
        	/*
        	 * 直接点击
        	 * 后退
        	 * 按钮，关闭该页面。
        	 */
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /*
     * Rate our app
     */
    private void rate()
    {
        // The store app link is tried first; if no app can open it, ActivityNotFoundException
        // leads to the web store page for the same package.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(myAppLinkToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /*
     *
     * 武器发射动画效果显示gridview
     */
    private void gridlist(int n)
    {
        /**
         *发射子弹，gridlist 中列表数量发射一颗，gridview中此颗子弹消失。
         */
        list.clear();
        // The parameter n is the count of full rounds, so spent icons come first and full ones
        // after; with z = 30 and n = 29 the list is 1 spent then 29 full.
        int z = Integer.parseInt(mWeapon.mDanrong); //总共的子弹数目
        for (int k = 0; k < z - n; k++) //gridlist list 中的子弹减少
        {
            Map<String, Object> listitem = new HashMap<String, Object>();
            listitem.put("image", mWeapon.mEybulletResId);
            list.add(listitem);
        }

        for (int k = z - n; k < z; k++)
        {
            Map<String, Object> listitem = new HashMap<String, Object>();
            listitem.put("image", mWeapon.mBulletResId);
            list.add(listitem);
        }
        /**
         * 发射子弹后 无子弹点击
         */
        gridview = findViewById(R.id.game_gridView);
        // Columns and width are reset to the full magazine size, so the grid stays one row of z
        // icons, z × 20 px wide.
        gridview.setNumColumns(z);
        para = gridview.getLayoutParams();

        para.width = z * 20;
        para.height = 100;
        gridview.setLayoutParams(para);
        /**
         * Show the buttle.//
         */
        gridview.postInvalidate();
        gridview.invalidate();
        /**
         * 实例化适配器
         */
        SimpleAdapter simpleAdapter1 = new SimpleAdapter(weaponshow.this, list, R.layout.game_gridview_item, new
                String[]
                {"image"}, new int[]
                {R.id.image});
        simpleAdapter1.notifyDataSetChanged();
        /**
         * 为视图设置数据源
         */
        gridview.setAdapter(simpleAdapter1);
    }

    /**
     * 无子弹时，向gridview装载图片数据源
     */
    private void gridlist1()
    {
        /**
         * 根据子弹数新建gridview的子弹列表
         */
        list.clear();
        // Every slot is drawn as spent, so the grid shows an empty magazine at full width.
        int z = Integer.parseInt(mWeapon.mDanrong);
        for (int k = 0; k < z; k++)
        {
            Map<String, Object> listitem = new HashMap<String, Object>();
            listitem.put("image", mWeapon.mEybulletResId);
            list.add(listitem);
        }
        /**
         * 无子弹发射。
         */
        gridview = findViewById(R.id.game_gridView);
        gridview.setNumColumns(z);
        para = gridview.getLayoutParams();

        para.width = z * 20;
        para.height = 100;
        gridview.setLayoutParams(para);
        /**
         * Show the buttle.//
         */
        gridview.postInvalidate();
        gridview.invalidate();
        /**
         * 实例化适配器simadapter item:布局文件
         */
        SimpleAdapter simpleAdapter1 = new SimpleAdapter(weaponshow.this, list, R.layout.game_gridview_item, new
                String[]
                {"image"}, new int[]
                {R.id.image});
        simpleAdapter1.notifyDataSetChanged();
        /**
         * 为视图设置数据源
         */
        gridview.setAdapter(simpleAdapter1);
    }

    /**
     * Accuracy changes need no handling, but the SensorEventListener interface requires this
     * method.
     */
    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1)
    {
        //不必复写此传感器事件，但抽象方法必须实现

    }

    /**
     * 在SENSOR_CHANGED各种事件中的操作
     */
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Shake detection is done by sc2.
        sc2(event);
    }

    /**
     * Finds shakes by keeping a low-pass estimate of the slowly changing part of the reading,
     * mostly gravity, and measuring how far the current sample is from it; a large enough jump at
     * least 400 ms after the last accepted shake fires or runs the empty effect.
     */
    private void sc2(SensorEvent event)
    {
        // Only samples from the accelerometer picked in onCreate are handled.
        if (event.sensor == mSensor) //如果该传感器触发事件改变
        {
            /**
             *  新建float参数三个值(x,y,z)
             *  x,y,z为该变量
             */


            float curX = event.values[0];
            float curY = event.values[1];
            float curZ = event.values[2];
            // Each new sample moves the filtered value 10% of the way toward the reading; x, y and
            // z start at 0, so the first samples show almost the full resting reading, about 9.8
            // m/s², as change, which is under 22.
            x = 0.1F * curX + 0.9F * x; // 噪音陷阱，低通滤波，阻截高频
            y = 0.1F * curY + 0.9F * y;
            z = 0.1F * curZ + 0.9F * z;

            // The reading minus the filtered value leaves only the fast part of the motion.
            float deltaX = curX - x; //新的值减去滤波后的值
            float deltaY = curY - y;
            float deltaZ = curZ - z;

            // For deltas 15, 12 and 10 the size is √469 ≈ 21.7, below 22, so no shake; for 16, 12
            // and 10 it is √500 ≈ 22.4 and counts.
            float accelerationDelta = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ); //加速度变化值

            // lastTime starts at 0, so the first strong jump always passes the time check.
            float accelerationTime = System.currentTimeMillis() - lastTime; //时间差

            if (accelerationDelta >= EraseAccelerationThreshold && accelerationTime > AccelerationTimeThreshold) // 大于
            // 实验确定的阈值且摇晃时间大于实验确定的频率时，摇晃有效！
            {
                // Same fire and empty effects as the image tap, driven by the shake.
                if (n > 0)
                {
                    n--;
                    if (timer != null)
                    {
                        timer.cancel();
                    }
                    img.setImageResource(mWeapon.mFireResId);
                    animationDrawable = (AnimationDrawable) img.getDrawable();
                    animationDrawable.start();
                    int duration = 0;
                    for (int j = 0; j < animationDrawable.getNumberOfFrames(); j++)
                    {
                        duration += animationDrawable.getDuration(j);
                    }
                    Handler handler = new Handler(); //定义一个handler
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() /* implement the run() method */
                        {
                            img.clearAnimation(); //清除动画
                            img.setImageResource(mWeapon.mImgResId);
                        }
                    }, duration);
                    vibratemode();
                    mWeapon.setSoundPlayer(mSPlayer);
                    mWeapon.playFightSound();
                    gridlist(n);
                }
                else
                {

                    gridlist1();
                    mWeapon.setSoundPlayer(mSPlayer);
                    mWeapon.playEmptySound();
                    if (timer == null)
                    {
                        timer = new Timer();
                        timer.schedule(new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                Message message = new Message();
                                handler1.sendMessage(message);
                            }
                        }, 0, 500);
                    }
                }

                // Every accepted shake vibrates, including the empty case.
                mVbr.vibrate(100);
                // The 400 ms gap is counted from the last accepted shake, not from the last
                // sample.
                lastTime = System.currentTimeMillis();
            }

        }
    }

    /**
     * Another shake detector: it checks samples more than 200 ms apart and estimates speed from
     * the change in the summed readings. With a sum change of 15 over 250 ms the speed is 15 / 250
     * × 10000 = 600, which is not above 600, so no shot.
     */
    public void sc1(SensorEvent event)
    {
        if (event.sensor == mSensor)
        {

            long curTime = System.currentTimeMillis();
            if ((curTime - lastUpdate) > SHAKE_DURATION_THRESHOLD)// the time threshold
            {
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;
                x = event.values[0];
                y = event.values[1];
                z = event.values[2];
                // diffTime is always above 200 here, so the division never hits zero.
                float speed = Math.abs(x + y + z - last_x - last_y - last_z) / diffTime * 10000;
                // No shot is taken while the weapon's sound is still playing, so shakes during a
                // shot's sound are dropped.
                if (speed > SHAKE_THRESHOLD && !mWeapon.mSPlayer.isPlaying())
                {
                    if (n > 0)
                    {
                        n--;
                        if (timer != null)
                        {
                            timer.cancel();
                        }
                        img.setImageResource(mWeapon.mFireResId);
                        animationDrawable = (AnimationDrawable) img.getDrawable();
                        animationDrawable.start();
                        int duration = 0;
                        for (int j = 0; j < animationDrawable.getNumberOfFrames(); j++)
                        {
                            duration += animationDrawable.getDuration(j);
                        }
                        Handler handler = new Handler();//声明一个handler
                        handler.postDelayed(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                img.clearAnimation();
                                img.setImageResource(mWeapon.mImgResId);
                            }
                        }, duration);
                        vibratemode();
                        mWeapon.setSoundPlayer(mSPlayer);
                        mWeapon.playFightSound();
                        gridlist(n);
                    }
                    else
                    {

                        gridlist1();
                        mWeapon.setSoundPlayer(mSPlayer);
                        mWeapon.playEmptySound();
                        if (timer == null)
                        {
                            timer = new Timer();
                            timer.schedule(new TimerTask()
                            {
                                @Override
                                public void run()
                                {
                                    Message message = new Message();
                                    handler1.sendMessage(message);
                                }
                            }, 0, 500);
                        }
                    }
                    mVbr.vibrate(100);
                }
                // The previous readings are updated on every evaluated sample, shake or not.
                last_x = x;
                last_y = y;
                last_z = z;
            }
        }
    }

    /**
     * Builds an interstitial ad, starts loading it, and attaches a listener whose callbacks do
     * nothing.
     */
    private void requestAD()
    {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        // 创建广告请求。
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // 开始加载间页广告。
        interstitial.loadAd(adRequestBuilder.build());

        // Create ad listener.
        interstitial.setAdListener(new AdListener()
        {

            public void onAdLoaded()
            {
            }

            public void onAdClosed()
            {
            }
        });
    }

    /**
     * Back keeps the default behaviour, which finishes the activity.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Keeps the screen awake and listens to the accelerometer while the screen is in front;
     * onPause undoes both.
     */
    @Override
    protected void onResume()
    {
        mWakeLocker.acquire();
        // The listener that listen to the motion sensor
        mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);

        super.onResume();
    }

    @Override
    protected void onPause()
    {
        // Releases the lock taken in onResume, so acquire and release stay paired across pause and
        // resume.
        mWakeLocker.release(); // release when paused
        //Unregister from sensor events to save battery and resources.
        mSensorMgr.unregisterListener(this);
        isFinishing();

        super.onPause();
    }
    @Override
    protected void onDestroy()
        {
            // The blink timer's thread would keep posting to handler1 and hold this activity.
            if (timer != null)
            {
                // Nulling it as well stops any later code from treating it as a live blink timer.
                timer.cancel();
                timer = null;
            }
            super.onDestroy();
        }
}
