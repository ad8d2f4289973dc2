/*
 * Shows a looping banner: a ViewPager whose adapter pads the caller's list with a copy of the last
 * item in front and a copy of the first at the end, plus a dot Indicator for the real items.
 * setAdapter fills both and selects the first real page; onPageSelected maps pager positions to
 * dot indices and passes them to an optional OnPageChanged listener; when a scroll settles on a
 * padding copy, onPageScrollStateChanged jumps without animation to the matching real page.
 * currentPosition and isAutoPlay are shared between those callbacks and the timed step task, all
 * on the main looper.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  轮播广告
 */

public class Kanner3 extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "Kanner3";

    //控制轮播的时间间隔(ms)
    private static final int INTERVAL_TIME = 8000;

    //是否自动播放
    private boolean isAutoPlay = true;

    //当前的位置
    private int currentPosition = 1;

    //viewpager 首次初始显示位置(如果都在有效位置，就显示第一个)
    private static final int FIRST_POSITION_VP = 1;

    //点列表 首次初始化显示位置
    private static final int FIRST_POSITION_INDICATOR = 0;

    //广告条总数量(数据与两个有效数据)
    private int totalCount;

    protected LayoutInflater mLayoutInflator;

    @BindView(R.id.vp_ad)
    protected ViewPager mVpAd;

    @BindView(R.id.i_indicator)
    public Indicator mIndicator;

    private Handler mHandler;

    private KannerAdapter mKannerAdapter;

    private OnPageChanged onPageChanged;

    public Kanner3(Context context) {
        super(context);
        initView(context, null);
    }

    public Kanner3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public Kanner3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor ends here; the layout is inflated into this view before ButterKnife.bind,
     * because the binding looks up vp_ad and i_indicator among the inflated children and throws if
     * either is missing.
     */
    private void initView(Context context, AttributeSet attrs) {
        mLayoutInflator = LayoutInflater.from(context);
        mLayoutInflator.inflate(R.layout.base_kanner3_layout, this, true);

        ButterKnife.bind(this, this);

        initHandler();
    }

    /**
     * The handler uses the main looper, so the step task posted to it runs on the UI thread
     * alongside the pager callbacks that also read and write currentPosition.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 设置滑动监听
     * @param onPageChanged
     */
    public void setOnPageChanged(OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    /**
     * 设置高度
     * @param height
     */
    public void setHeight(int height){
        // getLayoutParams returns null until the view has been given layout params, for example by
        // being added to a parent, so calling this earlier throws NullPointerException on the
        // assignment.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * 设置处理对象
     * @param pagerAdapter
     */
    public void setAdapter(KannerAdapter pagerAdapter) {
        mKannerAdapter = pagerAdapter;

        // totalCount includes the two padding pages: for data [A, B, C] the adapter holds [C, A,
        // B, C, A], so totalCount is 5 and the indicator gets 5 - 2 = 3 dots; the zero guard only
        // matters when getCount returns 0.
        totalCount = mKannerAdapter.getCount();
        currentPosition = FIRST_POSITION_VP;
        mIndicator.initIndicator(totalCount > 0? totalCount - 2 : 0);
        mIndicator.setCurrentPosition(FIRST_POSITION_INDICATOR);
        // A limit of totalCount keeps every page, padding copies included, built on both sides, so
        // the silent jumps in onPageScrollStateChanged land on a page that already exists.
        mVpAd.setOffscreenPageLimit(totalCount);
        mVpAd.setAdapter(pagerAdapter);
        mVpAd.addOnPageChangeListener(this); // 设置viewPager的滑动监听
        // Position 1 is the first real item; position 0 is the copy of the last one.
        mVpAd.setCurrentItem(FIRST_POSITION_VP); // 设置当前的页面为第一页
    }

    /**
     *  开始轮播图切换
     */
    private void startPlay()  {
        // Removing any pending copy first leaves a single queued task however often this is
        // called.
        stopPlay();
        mHandler.postDelayed(mPlayRunnable, INTERVAL_TIME);
    }

    public void stopPlay() {
        mHandler.removeCallbacks(mPlayRunnable);
    }

    /***
     * 自动轮播任务
     */
    private Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            setFocusable(false);
            if (isAutoPlay) {
                // Step rule, traced with totalCount 5: positions 1 to 3 advance by one with
                // animation, so 3 moves to 4, the copy of the first item; 0 moves to 1; 4 becomes
                // (4 + 1) % 5 = 0. The task reposts itself every INTERVAL_TIME whether or not
                // isAutoPlay is set, so a paused banner keeps polling.
                if (currentPosition >= FIRST_POSITION_VP && currentPosition <= totalCount - 2) {
                    mVpAd.setCurrentItem(++currentPosition);
                } else if (currentPosition == FIRST_POSITION_INDICATOR) {
                    mVpAd.setCurrentItem(++currentPosition);
                } else if (currentPosition == totalCount - 1) {
                    currentPosition = ++currentPosition % totalCount;
                    mVpAd.setCurrentItem(currentPosition);
                }
                mHandler.postDelayed(this, INTERVAL_TIME);
            } else {
                mHandler.postDelayed(this, INTERVAL_TIME);
            }
            setFocusable(true);
        }
    };



    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Maps a pager position to a dot index, traced with totalCount 5 and 3 dots: position 4,
        // the copy of the first item, gives dot 0; position 0, the copy of the last, gives the
        // indicator's last index; positions 1 to 3 give dots 0 to 2. The listener receives that
        // same dot index, never a padding position.
        if (position == totalCount - 1) {
            mIndicator.setCurrentPosition(FIRST_POSITION_INDICATOR);
            if (onPageChanged != null) {
                onPageChanged.onPageChanged(FIRST_POSITION_INDICATOR);
            }
        } else if (position == FIRST_POSITION_INDICATOR) {
            mIndicator.setCurrentPosition(mIndicator.getIndexCount() - 1);
            if (onPageChanged != null) {
                onPageChanged.onPageChanged(mIndicator.getIndexCount() - 1);
            }
        } else {
            mIndicator.setCurrentPosition(position -1);
            if (onPageChanged != null) {
                onPageChanged.onPageChanged(position -1);
            }
        }
    }

    /**
     * This method will be invoked when an offset changes.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible. if offset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called when the scroll statechanged
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // A drag stops the step task from moving the pager; settling or coming to rest turns
            // stepping back on.
            case ViewPager.SCROLL_STATE_DRAGGING:
                isAutoPlay = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isAutoPlay = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // When a scroll rests on a padding copy, the pager jumps without animation to the
                // real page with the same item: with totalCount 5, position 4 goes to 1 and
                // position 0 goes to 3. currentPosition is read again afterwards so the next timed
                // step starts from the real page.
                currentPosition = mVpAd.getCurrentItem();
                if(currentPosition == totalCount - 1) {
                    mVpAd.setCurrentItem(FIRST_POSITION_VP, false);
                    currentPosition = mVpAd.getCurrentItem();
                    mIndicator.setCurrentPosition(FIRST_POSITION_INDICATOR);
                } else if(currentPosition == FIRST_POSITION_INDICATOR) {
                    mVpAd.setCurrentItem(totalCount - 2, false);
                    currentPosition = mVpAd.getCurrentItem();
                    mIndicator.setCurrentPosition(mIndicator.getIndexCount() - 1);
                }
                currentPosition = mVpAd.getCurrentItem();
                isAutoPlay = true;
                break;
        }
    }


    /**
     * KannerAdapter
     * 需要轮询的数据处理
     * @param <T>
     */
    public static abstract class KannerAdapter<T> extends PagerAdapter {

        protected List<T> mData;

        /**
         * Null or empty data throws; a single item [A] becomes [A, A, A], giving totalCount 3 and
         * one dot.
         */
        public KannerAdapter(List<T> data) {
            if (data == null || data.size() <= 0) {
                throw new RuntimeException("Data cannot be empty.");
            }

            //由于成员对象的数据比外部传入的数据要多两个，所以在处理是需要重新建立内部数据
            mData = new ArrayList<>();
            mData.add(data.get(data.size() - 1));
            mData.addAll(data);
            mData.add(data.get(0));
        }

        /**
         * @return 返回页面的数量 (Return the number of views available.).
         */
        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position indexes the padded mData, where 0 and getCount() - 1 are the copies, not
            // the caller's list.
            return instantiateKannerItem(container, position);
        }

        public abstract Object instantiateKannerItem(ViewGroup container, int position);

        /**
         * 判断instantiateItem(ViewGroup, int)返回到的键 是否为指定视图.
         * 从源码中可知， 如果直接返回false，视图将不会显示，而且setPrimaryItem不会有反应。
         *
         * @param view
         * @param object
         * @return
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Because of this identity check, instantiateKannerItem must return the page View
            // itself; destroyItem casts the object to View and removes it from the container, so
            // that View belongs in the container once instantiated.
            return view == object;
        }

        /**
         * 移除没有用到的条目
         * @param container The containing View from which the page will be removed.
         * @param position The page position to be removed.
         * @param object The same object that was returned by
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    public interface OnPageChanged {
        public void onPageChanged(int pagePosition);
    }

    /**
     * currentPosition is a pager position in the padded list, not a dot index; setting it does not
     * move the pager, it only changes where the next timed step starts.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Returns the same Indicator that the public mIndicator field holds.
     */
    public Indicator getmIndicator() {
        return mIndicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
