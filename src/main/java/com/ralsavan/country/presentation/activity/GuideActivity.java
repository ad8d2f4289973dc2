/*
 * Shows a five-page swipeable intro and then hands off to WelcomeActivity, recording in the
 * "TOAFRICA" preferences that the intro has been seen. onCreate reads the "guide_info" flag and
 * goes straight on for a returning user, unless the screen was opened from settings. The skip
 * button, the back key and a leftward fling on the last page all go through enterWelcomeActivity,
 * which saves the flag and starts the welcome screen in a cleared task. The last page's button
 * does the same only when the screen was not opened from settings; otherwise it just finishes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyViewPager;

public class GuideActivity extends AppCompatActivity {

    private MyViewPager mviewPager;

    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    /**
     * Page drawables in display order; the array length sets the page count and which page is
     * last, and the checks below for position 3 and current item 4 line up with exactly five
     * entries.
     */
    private int[] images = {R.drawable.introduction1, R.drawable.introduction2, R.drawable.introduction3,
            R.drawable.introduction4,R.drawable.introduction5};

    private Button mButton;
    /**
     * True when launched with isFromSetting; the guide is then shown even if already seen, and the
     * last page's button closes it without going to the welcome screen.
     */
    boolean isfrom = false;
    private GestureDetector gestureDetector;
    /**
     * Minimum horizontal fling distance in pixels, set in initView to one third of the screen
     * width.
     */
    private int flaggingWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        initShare();

        boolean guide_info = sp.getBoolean("guide_info", false);
        isfrom = getIntent().getBooleanExtra("isFromSetting", false);

        // The guide is skipped only for a user who has seen it and did not come from settings.
        if (guide_info && !isfrom) {
            enterWelcomeActivity();
        } else {
            initView();
        }
    }

    /**
     * 初始化SharedPreferences
     */
    private void initShare() {
        sp = getSharedPreferences("TOAFRICA", MODE_PRIVATE);
        edit = sp.edit();
    }


    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // For example, a 1080 px wide screen gives 360, so a fling must cover at least 360 px
        // horizontally to count.
        flaggingWidth = dm.widthPixels / 3;
        gestureDetector = new GestureDetector(new GuideViewTouch());

        mviewPager = (MyViewPager) findViewById(R.id.guide_view_pager);
        mviewPager.setAdapter(new MyViewPagerAdapter());

    }

    /**
     * 进入Welcom界面并将进入状态保存
     */
    private void enterWelcomeActivity() {
        // commit writes synchronously, so the flag is stored before the next screen starts and
        // later launches skip the guide.
        edit.putBoolean("guide_info", true);
        edit.commit();
        Intent i = new Intent(this, WelcomeActivity.class);
        // Makes the welcome screen the root of a fresh task and clears this one, so back from
        // there cannot return to the guide.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * 手势辨别器对象手势触摸事件
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch passes through the gesture detector before the pager; when it reports a
        // handled fling, the event is turned into a cancel so the pager and page buttons drop the
        // gesture while the activity finishes.
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not reach super; even when opened from settings it records the guide as seen
        // and moves on to the welcome screen, the same as skipping.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                enterWelcomeActivity();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own view, the one instantiateItem returns.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            //判断当前位置 用不同的布局显示
            if (position == images.length-1){
                  view = View.inflate(GuideActivity.this, R.layout.guide_view_pager_image2, null);
            }else {
                view = View.inflate(GuideActivity.this, R.layout.guide_view_pager_image, null);
            }
            ImageView iv = (ImageView) view.findViewById(R.id.images);
            Button tx_imag = (Button) view.findViewById(R.id.tx_imag);

            // Every page's tx_imag button skips straight to the welcome screen.
            tx_imag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enterWelcomeActivity();
                }
            });
            //给当前页面设置对应的背景图片
            iv.setBackgroundResource(images[position]);
            // The fourth page gets a different background on its skip button.
            if (position==3){
                tx_imag.setBackgroundResource(R.drawable.guide_skip);
            }
            //最后一张图片时, 在点击按钮的时候跳转
            if (position == images.length-1){
                // This button is looked up only on the last page, whose layout is the only one
                // used here that must contain it.
                mButton = (Button) view.findViewById(R.id.button);
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //判断点击按钮进入当前的页面 还是退出APP主页面
                        if(isfrom){

                        }else{
                            enterWelcomeActivity();
                        }
                        // Runs in both branches, so when opened from settings the guide simply
                        // closes.
                        finish();
                    }
                });
            }
            container.addView(view);

            return view;
        }

    }

    private class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {

        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {

            // Item 4 is the last of the five pages.
            if (mviewPager.getCurrentItem() == 4) {
                // Only flings that are more horizontal than vertical are considered.
                if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
                    if ((e1.getX() - e2.getX() <= -flaggingWidth) || (e1.getX() - e2.getX() >= flaggingWidth)) {
                        // Of the two directions the previous check accepts, only a leftward swipe
                        // leaves the guide, for example X going from 900 to 500 with a width of
                        // 360; a rightward one returns false and the pager handles it.
                        if (e1.getX() - e2.getX() >= flaggingWidth) {
                            enterWelcomeActivity();
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
