/*
 * Shows the device's photo albums as a grid and opens the tapped album's images in
 * ImageGridActivity. onCreate registers the screen with BimpUtile and sets up the shared
 * AlbumHelper. initData then builds and orders the album list, and initView binds it to the
 * adapter, so initData must run first. A TYPE_MULTIPLE extra on the incoming intent is passed on
 * unchanged and switches the next screen to multi-select.
 */
package com.garterex.oa.im.photomanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.rim.sdk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoicePicActivity extends BaseActivity
{
    AlbumHelper helper;
    ImageBucketAdapter adapter; // 相册展示Adapter
    GridView gridView;
    ArrayList<ImageBucket> dataList;

    /**
     * ImageGridActivity checks only whether this key is present, not its value.
     */
    public static final String TYPE_MULTIPLE = "type_multiple";
    /**
     * Must equal ImageGridActivity.EXTRA_IMAGE_LIST, the key the next screen reads the list from.
     */
    public static final String EXTRA_IMAGE_LIST = "imagelist";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_bucket);
        try
        {
            BimpUtile.addActivity(this);
            helper = AlbumHelper.getHelper();
            helper.init(getApplicationContext());
            
            // If setup throws, the exception is only printed and the grid keeps no adapter.
            initData();
            initView();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() throws Exception
    {
        // The scan request is asynchronous, so the list below comes from the media store as it
        // stands now.
        helper.allScan(ChoicePicActivity.this);
        dataList = helper.getImagesBucketList();
        // Albums are put in ImageBucket's natural order before the labelled albums are pulled
        // forward.
        Collections.sort(dataList);

        List<ImageBucket> tempDataList = new ArrayList<ImageBucket>();

        // Albums with no images, or whose first image has an empty path, are dropped. Each
        // labelled album is inserted at index 0, so among them the later one in sorted order ends
        // up first: sorted Camera then Screenshots gives Screenshots, Camera, then the other
        // albums in sorted order.
        for (ImageBucket ib : dataList)
        {   
            if (ib.imageList.size() > 0 && !TextUtils.isEmpty(ib.imageList.get(0).imagePath))
            {
                if (ib.bucketName.equals(AlbumHelper.T_CAMERA))
                {
                    tempDataList.add(0, ib);
                }
                else if (ib.bucketName.equals(AlbumHelper.T_QQ))
                {
                    tempDataList.add(0, ib);
                }
                else if (ib.bucketName.equals(AlbumHelper.T_WEICHAT))
                {
                    tempDataList.add(0, ib);
                } else if (ib.bucketName.equals(AlbumHelper.T_SCREENSHOTS)) {
                    tempDataList.add(0, ib);
                }
                else
                {
                    tempDataList.add(ib);
                }
            }
        }

        // The same list object is refilled with the filtered, reordered albums that initView hands
        // to the adapter.
        dataList.clear();
        dataList.addAll(tempDataList);
    }

    /**
     * 初始化view视图
     */
    private void initView() throws Exception
    {
        findViewById(R.id.exsys_topview_backimg).setVisibility(View.GONE);
        TextView tvTitle = (TextView) findViewById(R.id.exsys_topview_title);
        tvTitle.setText(getString(R.string.my_album));
        findViewById(R.id.exsys_topview_btnOk).setVisibility(View.GONE);

        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new ImageBucketAdapter(ChoicePicActivity.this, dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    Intent intent = new Intent(ChoicePicActivity.this, ImageGridActivity.class);
                    // Copied only when present, since the next screen tests hasExtra.
                    if (getIntent().hasExtra(TYPE_MULTIPLE))
                    {
                        intent.putExtra(TYPE_MULTIPLE, getIntent().getStringExtra(TYPE_MULTIPLE));
                    }
                    // imageList is an ArrayList, which is Serializable, but its ImageItem elements
                    // must be serializable too for the extra to be written.
                    intent.putExtra(EXTRA_IMAGE_LIST, (Serializable) dataList.get(position).imageList);
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
