/*
 * Screen for composing a social post: text capped at 500 characters, up to six gallery photos and
 * optional related products. onCreate binds the views, sizes the photo grid, attaches the grid tap
 * handler and builds the product list. Picked photos come back through the picker callback into
 * loadAdpater, and chosen products come back through onActivityResult into storyGoodsListReturn.
 * done() checks the text and the photos, then packs them with the product ids into a
 * SocialCommitUseCase request. That request runs through UseCaseHandler while a loading dialog is
 * shown, and GridAdapter draws the shared imagePaths list followed by one extra add tile.
 */
package com.ralsavan.country.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.usecase.UseCaseHandler;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SocialGoodRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garterex.oa.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialPostStoryActivity extends BaseActivity implements SocialGoodRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.textView23)
    TextView textView23;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.edit_tx_right)
    TextView editTxRight;
    @BindView(R.id.gridView3)
    GridView gridView3;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.recycler_bottom)
    RecyclerView recyclerBottom;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;


    private GridAdapter gridAdapter;
    /**
     * Last list returned by the photo picker; it stays null until the picker first returns, and
     * done() uses it to decide whether any photo was chosen.
     */
    private ArrayList<LocalMedia> paths;

    private ArrayList<LocalMedia> imagePaths = null; //本地选择照片返回的路径
    private static final int REQUEST_SELECT_CODE = 11;//选择相关商品

    private SocialGoodRecyclerAdapter adapter;
    /**
     * Filled from the related-product screen's result and read by done() for the product ids; the
     * product adapter starts out on this same list.
     */
    List<RelatedProductBeen.DataListEntity> storyGoodsListReturn = new ArrayList<>(); //相关商品list 返回的数据
    private SocialCommitUseCase socialCommitUseCase;

    private int creatorType; // 0 用户自己的社区空间进入 ，1 品牌社区空间进入
    /**
     * Grid column count derived in initView, at least 5, and also passed to the picker as its span
     * count.
     */
    private int cols;
    /**
     * Pixel width of one grid cell; GridAdapter's layout params read it when the adapter is built.
     */
    private int columnWidth;
    public LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_story_layout);
        ButterKnife.bind(this);

        // Defaults to 0 when the launching intent carries no such extra.
        creatorType = getIntent().getIntExtra("creatorType", 0);
        // initView must run before loadAdpater: loadAdpater builds GridAdapter, whose layout-param
        // fields read columnWidth at construction, so a reversed order would size every cell at 0.
        initView();
        // Passing null builds the grid with an empty photo list, so only the add tile shows.
        loadAdpater(null);
        clickBtn();

        intGoodsRecyclerView(recyclerBottom, storyGoodsListReturn);
        socialCommitUseCase = new SocialCommitUseCase();
    }

    /**
     * Turns each product id into a string by concatenation; a null list gives an empty list rather
     * than an error.
     */
    private List<String> getIdCollection(List<RelatedProductBeen.DataListEntity> storyGoodsListTemp) {
        List<String> tempList = new ArrayList<>();
        if(storyGoodsListTemp == null){
            return tempList;
        }
        for (int i = 0; i < storyGoodsListTemp.size(); i++) {
            tempList.add(storyGoodsListTemp.get(i).getId() + "");
        }
        return tempList;
    }

    //-----------------------关联商品的Recyclerview------------------------
    // 一列，竖向

    LinearLayout linearLayout = null;

    /**
     * Span count 1 with orientation 1 (vertical) gives a single-column vertical list. Each call
     * builds a fresh adapter over the given list, so onActivityResult can show new products by
     * calling this again.
     */
    private void intGoodsRecyclerView(RecyclerView motivationRecyclerview, List<RelatedProductBeen.DataListEntity> storyGoodsListTemp) {
        motivationRecyclerview.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        motivationRecyclerview.setHasFixedSize(true);

        adapter = new SocialGoodRecyclerAdapter(storyGoodsListTemp, getLayoutInflater(), true);
        adapter.setOnItemClickListener(this);
        motivationRecyclerview.setAdapter(adapter);

    }

    private void clickBtn() {
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The add tile is the last cell, at index imagePaths.size(), because GridAdapter
                // reports one more item than there are photos. For example, with 2 photos the tile
                // sits at position 2.
                if (position == imagePaths.size()) {
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                    permissionList.add("android.permission.CAMERA");

                    // The picker opens directly only when both media-read and camera permissions
                    // are already held; otherwise they are requested first and the same picker is
                    // opened on grant.
                    if (XXPermissions.isGranted(getApplicationContext(), permissionList)) {
                        PictureSelector.create(SocialPostStoryActivity.this)
                                .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .isDirectReturnSingle(false)  //单选时，是否点击图片直接是否返回结果
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isDisplayCamera(true)  //是否显示拍照按钮
                                .setImageEngine(GlideEngine.createGlideEngine()) //设置照片引擎
                                .setMaxSelectNum(6)
                                .setImageSpanCount(cols) //每行显示个数
                                .setSelectedData(imagePaths) //初始化选择
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The picker result replaces the whole selection, because
                                        // the current imagePaths is passed in as preselected data.
                                        paths = result;
                                        loadAdpater(paths);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        XXPermissions.with(SocialPostStoryActivity.this)
                                .permission(permissionList)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        PictureSelector.create(SocialPostStoryActivity.this)
                                                .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                .isDirectReturnSingle(false)  //单选时，是否点击图片直接是否返回结果
                                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                .isDisplayCamera(true)  //是否显示拍照按钮
                                                .setImageEngine(GlideEngine.createGlideEngine()) //设置照片引擎
                                                .setMaxSelectNum(6)
                                                .setImageSpanCount(cols) //每行显示个数
                                                .setSelectedData(imagePaths) //初始化选择
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        paths = result;
                                                        loadAdpater(paths);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Denial falls through to the library's default handling,
                                        // and the picker is not opened.
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                    }
                                });
                    }

                } else {
                    // Any photo cell opens a full-screen preview of the current selection,
                    // starting at the tapped photo.
                    PictureSelector.create(SocialPostStoryActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()) //设置照片引擎
                            .startActivityPreview(position, true, imagePaths);
                }
            }
        });
    }

    /**
     * Refills imagePaths in place instead of replacing it. GridAdapter keeps a reference to this
     * same list, so notifyDataSetChanged shows the new photos; a new list object would leave the
     * grid on the old data.
     */
    private void loadAdpater(ArrayList<LocalMedia> paths) {

        if (imagePaths == null) {
            imagePaths = new ArrayList<LocalMedia>();
        }
        imagePaths.clear();
        if (paths != null) {
            imagePaths.addAll(paths);
        }
        if (gridAdapter == null) {
            gridAdapter = new GridAdapter(imagePaths);
            gridView3.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_CODE://相关商品
                    // Only the product-selection request is handled, and only when the result is
                    // OK; a null extra leaves the current products unchanged.
                    ArrayList<RelatedProductBeen.DataListEntity> productList = data.getParcelableArrayListExtra(RelatedProductActivity.SELECT_PIC);
                    if (productList != null) {
                        storyGoodsListReturn.clear();
                        storyGoodsListReturn.addAll(productList);
                        // Rebuilds the product list with a new adapter over the returned list,
                        // while storyGoodsListReturn keeps a copy for done().
                        intGoodsRecyclerView(recyclerBottom, productList);
                    }
                    break;
            }
        }
    }


    void initView() {
        mLoadingDialog = new LoadingDialog(this);
        //屏幕适配 至少5个
        cols = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (cols < 5) {
            cols = 5;
        }
        gridView3.setNumColumns(cols);
        //每个item平均宽度
        columnWidth = (getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.space_size) * (cols - 1)) / cols;

        TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the full current text so afterTextChanged can measure its length.
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The counter shows the current length out of 500; when an edit goes past 500, the
            // character just before the cursor is removed and the cursor is put back where the
            // removed character was.
            @Override
            public void afterTextChanged(Editable s) {
                editStart = editText3.getSelectionStart();
                editEnd = editText3.getSelectionEnd();
                editTxRight.setText(temp.length()+"/500");
                if (temp.length() > 500) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    editText3.setText(s);
                    editText3.setSelection(tempSelection);
                }
            }
        };
        editText3.addTextChangedListener(mTextWatcher);
    }

    /**
     * Validates, builds the request and submits it; the screen stays open with a toast on empty
     * text or when no photo list has come back from the picker.
     */
    private void done() {
        if (editText3.getText().toString().trim().isEmpty()) {
            ToastUtils.show("Please input content!");
            return;
        }
        String contentValue = editText3.getText().toString().trim();
        //文件路径
        if (paths == null) {
            ToastUtils.show("Please select a picture.");
            return;
        }
        // Each picked photo is sent by its real file path, collected under the "social" key of the
        // file map.
        List<String> fileList = new ArrayList<>();
        for (LocalMedia auditPath : paths) {
            fileList.add(auditPath.getRealPath());
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("social", fileList);

        //相关商品
        List<String> storyGoodsList = getIdCollection(storyGoodsListReturn);

        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.option = 1;
        requestValue.content = contentValue;
        requestValue.strList = storyGoodsList;
        requestValue.creatorType = creatorType;
        requestValue.mapFilePaths = maps;
        requestValue.userId = CommonConstants.getUserInfoBean().getId();
        // The dialog is shown before execution and dismissed in both the success and the error
        // callbacks.
        showLoadingDialog();
        UseCaseHandler.getInstance().execute(socialCommitUseCase, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // After a successful post, creatorType 0 opens the user's own social screen and
                // closes this one, 1 just closes, and any other value leaves this screen open.
                if(creatorType == 0){
                    Intent intent = new Intent(SocialPostStoryActivity.this, SocialSelfActivity.class);
                    startActivity(intent);
                    finish();
                }else if(creatorType == 1){
                    finish();
                }
            }

            @Override
            public void onError(Exception th) {
                ToastUtils.show("err");
                dimissLoadingDialog();
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }


    /**
     * Shows the shared photo list plus a trailing add tile. Cell sizes come from columnWidth as it
     * was when the adapter was built.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<LocalMedia> listUrls;
        /**
         * Marker item returned for the add tile's position; getView compares against it to choose
         * the add-tile look.
         */
        public LocalMedia SPECIAL = new LocalMedia();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, columnWidth);
        LinearLayout.LayoutParams paramsWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        AbsListView.LayoutParams paramsList = new AbsListView.LayoutParams(columnWidth, columnWidth);

        public GridAdapter(ArrayList<LocalMedia> listUrls) {
            this.listUrls = listUrls;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile, so an empty list still shows one cell.
            return listUrls.size() + 1;
        }

        @Override
        public LocalMedia getItem(int i) {
            if (i == listUrls.size()) {
                return SPECIAL;
            }
            return listUrls.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            LinearLayout layout;
            // Only the inner layout is stored as the tag; on reuse, the image view is found again
            // through it.
            if (view == null ) {
                view = getLayoutInflater().inflate(R.layout.social_item_first, null, false);
                imageView = view.findViewById(R.id.imageView);
                layout = view.findViewById(R.id.ll_select_pic);
                layout.setLayoutParams(paramsList);
                view.setTag(layout);
            }else {
                layout = (LinearLayout) view.getTag();
                imageView = layout.findViewById(R.id.imageView);
            }

            LocalMedia t = getItem(i);
            // The add tile gets the gray icon at its natural size on a dotted background; a photo
            // cell fills a square of columnWidth and has its background cleared, because recycled
            // views may come from either kind.
            if (t.equals(SPECIAL)) {
                imageView.setImageResource(R.drawable.icon_addimage_mid_gray);
                imageView.setLayoutParams(paramsWrap);
                layout.setBackgroundResource(R.drawable.dotted_line);
                layout.setLayoutParams(paramsList);
            } else {
                imageView.setLayoutParams(params);
                layout.setBackgroundResource(0);
                // Loads the photo from its real path, cropped to fill the cell, showing the
                // default error drawable while loading and on failure.
                Glide.with(SocialPostStoryActivity.this).load(getItem(i).getRealPath()).placeholder(R.drawable.default_error).error(R.drawable.default_error).centerCrop().into(imageView);
            }

            return view;
        }
    }

    @OnClick({R.id.textView21, R.id.imageView6, R.id.linearLayout2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView21: //Done
                done();
                break;
            case R.id.imageView6: //返回
                finish();
                break;
            case R.id.linearLayout2: //选择相关商品
                Intent intent1 = new Intent();
                intent1.setClass(this, RelatedProductActivity.class);
                // The chosen products come back in onActivityResult under REQUEST_SELECT_CODE.
                startActivityForResult(intent1, REQUEST_SELECT_CODE);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int positon) {

    }

    /**
     * Locks on the application instance while it checks and shows the dialog. Nothing is shown
     * when the dialog's activity is finishing, any showing dialog is dismissed first, and a
     * failure to show is only logged.
     */
    public void showLoadingDialog() {
        synchronized (FrameApplication.getInstance()) {
            if (mLoadingDialog != null) {
                Context context = mLoadingDialog.getContext();
                if (context instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) context;
                    if (activity.isFinishing()) {
                        return;
                    }
                }
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing()) {
                        return;
                    }
                }
            }
            //先关闭已显示的
            dimissLoadingDialog();
            if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                    Log.e("SocialPostStory", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    public void dimissLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so it can be called from both the
        // success and the error paths without checking.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
