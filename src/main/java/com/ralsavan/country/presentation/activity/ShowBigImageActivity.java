/*
 * Shows a swipeable gallery of product images and lets the user save the current one. The image
 * URL lists and the starting position come from the launching intent. A ViewPager with a
 * fragment-per-page adapter shows them, and a circle indicator tracks the page. Tapping download
 * picks the larger URL for the current page when the two lists line up, fetches it as a stream,
 * writes it under the DCIM folder on a download pool thread and reports the outcome with a toast.
 * The back icon finishes the activity.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.FileHelper;
import com.ralsavan.country.framework.util.StorageUtil;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.ralsavan.country.presentation.fragment.PictrueFragment;
import com.ralsavan.country.presentation.view.CirclePageIndicator;
import com.garterex.oa.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * <p/>
 * Description : 显示图片的Activity
 * <p/>
 */


public class ShowBigImageActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ShowBigImageActivity";

    private ViewPager mViewPager;
    private CirclePageIndicator mPageIndicator;
    private ImageView tit_back;
    private ImageView mDownload;
    /**
     * Thumbnail URLs. The size of this list sets the page count, and both the pager adapter and
     * the download read it.
     */
    private ArrayList<String> imageList = new ArrayList<String>();
    /**
     * Optional larger URLs, used only when this list has the same size as imageList, so that one
     * index refers to the same picture in both.
     */
    private ArrayList<String> largeImageList = new ArrayList<String>();
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_product_big_image_activity);
        initViewPager();
    }

    private void initViewPager() {
        this.imageList = getIntent().getStringArrayListExtra("imagelist");
        this.largeImageList = getIntent().getStringArrayListExtra("largeimagelist");
        // Defaults to page 0 when the extra is absent.
        this.currentPosition = getIntent().getIntExtra("position", 0);
        tit_back = (ImageView) findViewById(R.id.iv_title_back_two);
        tit_back.setOnClickListener(this);
        mDownload = (ImageView) findViewById(R.id.iv_download);
        mDownload.setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.vp_pd_pic_big);
        // The adapter reads imageList and largeImageList from this activity, so both lists must be
        // assigned before the adapter is set on the pager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentPosition);
        mPageIndicator = (CirclePageIndicator) findViewById(R.id.cpi_images);
        mPageIndicator.setViewPager(mViewPager);
        // The indicator is bound to the pager first and then given the same start position, so the
        // dots match the page shown at launch.
        mPageIndicator.setCurrentItem(currentPosition);
        // With no images there is nothing to page through, so the dots are hidden.
        if (this.imageList.size() == 0) {
            mPageIndicator.setVisibility(View.GONE);
        } else {
            mPageIndicator.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_download:
                if (imageList.isEmpty()) {
                    Toast.makeText(this, R.string.no_picture, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the pager's current item rather than currentPosition, because the user may
                // have swiped away from the starting page.
                String downloadImageUrl = imageList.get(mViewPager.getCurrentItem());
                String downloadLargeImageUrl = null;
                // Example: with 3 thumbnails and 3 large URLs, page 1 downloads the large URL at
                // index 1. With 3 thumbnails but only 2 large URLs, the thumbnail URL is used.
                if (largeImageList != null && largeImageList.size() == imageList.size()) {
                    downloadLargeImageUrl = largeImageList.get(mViewPager.getCurrentItem());
                }
                String finalUrl = downloadLargeImageUrl == null ? downloadImageUrl : downloadLargeImageUrl;
                // A null directory means there is no storage location, which leads to the failure
                // toast in the else branch below.
                File sdFile = StorageUtil.getDCIMDirPath();
                if (sdFile != null) {
                    // An empty URL can be neither fetched nor named, so the user gets the
                    // no-picture toast instead.
                    if (TextUtils.isEmpty(finalUrl)) {
                        Toast.makeText(this, R.string.no_picture, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, ".../img/p12.jpg" gives "/p12.jpg". The leading separator
                    // doubles after "ralsavan_image", and java.io.File collapses it, giving
                    // <dir>/ralsavan_image/p12.jpg.
                    final File downloadFile = new File(sdFile, "ralsavan_image" + File.separator + finalUrl.substring(finalUrl.lastIndexOf
                            (File.separatorChar)));
                    Log.d(TAG, "downloadFile : " + downloadFile.toString());
                    OkHttpCore.obtainHttpCore().doProgressGet(finalUrl, new RequestCallback<InputStream>(new InputStreamParser()) {
                        @Override
                        public void onUISuccess(final InputStream response) {
                            // Writing the stream to disk is moved onto the download pool. The
                            // resulting toast is posted back through UIUtils.postTask with no
                            // delay.
                            ThreadManager.getDownloadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    boolean success = FileHelper.writeFile(downloadFile.toString(), response);
                                    String result;
                                    if (success) {
                                        // The media scanner broadcast asks the system to index the
                                        // new file so it appears in gallery apps.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                                downloadFile.toString())));
                                        result = getString(R.string.download_image_1) + downloadFile.toString();
                                    } else {
                                        result = getString(R.string.download_image_failed);
                                    }
                                    final String finalResult = result;
                                    UIUtils.postTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getBaseContext(), finalResult, Toast.LENGTH_SHORT).show();
                                        }
                                    }, 0);
                                }
                            });

                        }

                        @Override
                        public void onUIFailure(String result, IOException exception) {
                            Toast.makeText(getBaseContext(), getString(R.string.download_image_failed), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(getBaseContext(), getString(R.string.download_image_failed), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_title_back_two:
                this.finish();
                break;
        }

    }

    /**
     * Builds one PictrueFragment per page from imageList. FragmentStatePagerAdapter destroys
     * off-screen fragments and recreates them here as the user swipes back to them.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // The large URL is attached under the same size-match rule the download uses, so the
            // page and the download pick the same picture source.
            PictrueFragment pictrueFragment = new PictrueFragment(imageList.get(position));
            if (largeImageList != null && largeImageList.size() == imageList.size()) {
                pictrueFragment.setLargeImageUrl(largeImageList.get(position));
            }
            return pictrueFragment;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }
    }


}
