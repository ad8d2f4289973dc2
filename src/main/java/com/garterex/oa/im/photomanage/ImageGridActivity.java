/*
 * Shows one album's images in a grid, taking the list serialized into the intent by
 * ChoicePicActivity. Without TYPE_MULTIPLE, tapping an image opens SendImPicActivity with that
 * image's path. With it, the button bt is shown. Pressing bt appends the adapter's map values to
 * BimpUtile.drr and broadcasts a copy of drr with action "choice_img" under "im_photo_list". It
 * then calls BimpUtile.removeActivity and reset and finishes the screen.
 */
package com.garterex.oa.im.photomanage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imactivity.SendImPicActivity;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImageGridActivity extends BaseActivity
{
    AlbumHelper helper;
    Button bt;
    List<ImageItem> dataList;
    GridView gridView;
    ImageGridAdapter adapter;

    public static final String EXTRA_IMAGE_LIST = "imagelist";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_grid);
        BimpUtile.addActivity(this);
        try
        {
            helper = AlbumHelper.getHelper();
            helper.init(getApplicationContext());

            // Unchecked cast of the serialized extra; the result is null when the extra is absent.
            dataList = (List<ImageItem>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
            // initView runs before bt is assigned, and its text callback reads bt only when the
            // adapter fires it later.
            initView();

            bt = (Button) findViewById(R.id.bt);
            // Hidden by default and shown only when the intent carries TYPE_MULTIPLE.
            bt.setVisibility(View.GONE);
            if (getIntent().hasExtra(ChoicePicActivity.TYPE_MULTIPLE))
            {
                bt.setVisibility(View.VISIBLE);
            }
            bt.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    try
                    {
                        ArrayList list = new ArrayList();
                        Collection c = adapter.map.values();
                        Iterator it = c.iterator();
                        for (; it.hasNext();)
                        {
                            list.add(it.next());
                        }

                        for (int i = 0; i < list.size(); i++)
                        {
                            ((List) BimpUtile.drr).add(list.get(i));
                        }    

                        // The copy is taken before BimpUtile.reset runs, and the copy is what the
                        // broadcast carries.
                        ArrayList<String> selectPic = new ArrayList<String>();
                        selectPic.addAll(BimpUtile.drr);
                       
                        Intent intent = new Intent();
                        // The action and the extra key must match what the receiving side filters
                        // and reads.
                        intent.setAction("choice_img");
                        intent.putStringArrayListExtra("im_photo_list",selectPic);
                        sendBroadcast(intent);
                        // The broadcast is sent before the BimpUtile cleanup calls and finish.
                        BimpUtile.removeActivity();
                        BimpUtile.reset();
                        finish();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 初始化view视图
     */
    private void initView() throws Exception
    {  
        findViewById(R.id.exsys_topview_backimg).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });

        findViewById(R.id.exsys_topview_backimg).setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // A long press only shows a toast; the value 2 is passed through to ToastUtil as
                // it stands.
                ToastUtil.showToast(getApplicationContext(), 2, "点击。。");
                return true;
            }
        });

        TextView tvTitle = (TextView) findViewById(R.id.exsys_topview_title);
        tvTitle.setText(getString(R.string.un_select_photo));
        findViewById(R.id.exsys_topview_btnOk).setVisibility(View.GONE);

        gridView = (GridView) findViewById(R.id.gridview);
        // A transparent selector stops the grid from drawing its default press highlight over
        // images.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The third argument tells the adapter whether multi-select mode is on.
        adapter = new ImageGridAdapter(ImageGridActivity.this, dataList, getIntent().hasExtra(ChoicePicActivity.TYPE_MULTIPLE));
        gridView.setAdapter(adapter);

        // Whatever the count, the button text is set to the finish string.
        adapter.setTextCallback(new ImageGridAdapter.TextCallback()
        {
            public void onListen(int count)
            {
                bt.setText(getString(R.string.finish));
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // In multi-select mode a tap only redraws the grid from the adapter's state.
                if (getIntent().hasExtra(ChoicePicActivity.TYPE_MULTIPLE))
                {
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    try
                    {
                        // Null items and items with an empty path are ignored instead of being
                        // opened.
                        ImageItem info = dataList.get(position);
                        if (info != null && !TextUtils.isEmpty(info.imagePath))
                        {
                            Intent intent = new Intent(ImageGridActivity.this, SendImPicActivity.class);
                            intent.putExtra("im_send_img", info.imagePath);
                            startActivity(intent);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
