package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;

/**
 * A box for one photo (a licence): "add" while empty, the picture with a delete button once
 * chosen. Its children (tv_toadd, tv_added, iv_image, iv_delete, rl_image and
 * rl_business_licence_added) come from the layout that holds it. It also remembers whether the
 * picture came from the server and whether that picture was deleted.
 */
public class SinglePhotoItemSelectorView extends RelativeLayout {

    @BindView(R.id.tv_toadd)
    TextView tvToAdd;
    @BindView(R.id.tv_added)
    TextView tvAdded;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_business_licence_added)
    RelativeLayout rlImageSelected;

    private OnOptionListener listener;
    private boolean cacheFromServer;
    private boolean deleteCacheFromServer;

    public SinglePhotoItemSelectorView(Context context) {
        super(context);
    }

    public SinglePhotoItemSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SinglePhotoItemSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setListener(OnOptionListener listener) {
        this.listener = listener;
    }

    /** Shows the "add" state. */
    public void showUnselectedPage() {
        tvToAdd.setVisibility(View.VISIBLE);
        rlImageSelected.setVisibility(View.GONE);
    }

    /** Shows the chosen picture with its delete button. */
    public void showSelectedPage() {
        tvToAdd.setVisibility(View.GONE);
        rlImageSelected.setVisibility(View.VISIBLE);
    }

    public ImageView getImageView() {
        return ivImage;
    }

    public boolean isCacheFromServer() {
        return cacheFromServer;
    }

    /** Marks the picture as loaded from the server (true) or chosen on the device (false). */
    public void setCacheFromServer(boolean cacheFromServer) {
        this.cacheFromServer = cacheFromServer;
        if (cacheFromServer) {
            deleteCacheFromServer = false;
        }
    }

    public boolean isDeleteCacheFromServer() {
        return deleteCacheFromServer;
    }

    public void setDeleteCacheFromServer(boolean deleteCacheFromServer) {
        this.deleteCacheFromServer = deleteCacheFromServer;
    }

    @OnClick({R.id.tv_toadd, R.id.iv_image, R.id.iv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_toadd) {
            if (listener != null) {
                listener.toPhotoSelect();
            }
        } else if (id == R.id.iv_image) {
            if (listener != null) {
                listener.onPhotoClicked(ivImage);
            }
        } else if (id == R.id.iv_delete) {
            if (cacheFromServer) {
                deleteCacheFromServer = true;
                cacheFromServer = false;
            }
            ivImage.setImageDrawable(null);
            showUnselectedPage();
            if (listener != null) {
                listener.onPhotoDeleted();
            }
        }
    }

    /**
     * Told when the user wants to add a picture, opens it or deletes it.
     */
    public interface OnOptionListener {
        void toPhotoSelect();

        void onPhotoDeleted();

        void onPhotoClicked(ImageView imageView);
    }
}
