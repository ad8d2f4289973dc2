/*
 * Keeps a fixed pool of maxSize photo slots and shows the filled ones first, in pool order, then
 * one add cell while any slot is free. The pool in imageList is the only state. A slot's selected
 * flag decides whether it is shown, and its cache-from-server flag decides whether it draws and
 * returns a server picture or a local path. newInstance must be used to build it, since only it
 * fills the pool.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of photo slots for a form: imageList holds maxSize slots; the selected ones are shown
 * (local file or picture already on the server), followed by an "add" cell while a slot is free.
 * Adding, deleting and tapping a photo go to the OnItemOptionListener; the picked files come back
 * through updateSelectedImageList.
 */
public class SelectePhotosRecyclerviewAdapter extends RecyclerView.Adapter<SelectePhotosRecyclerviewAdapter.ViewHolder> {

    /**
     * Holds maxSize beans once built by newInstance. Slots are moved but never added or removed
     * here, and filled ones need not come first.
     */
    public List<ImageSelectedBean> imageList = new ArrayList<>();
    private int maxSize;
    private OnItemOptionListener onItemOptionListener;

    /**
     * For example, newInstance(3) makes three empty slots, so the grid first shows a single add
     * cell. With maxSize 0 the pool is empty and nothing is shown.
     */
    public static SelectePhotosRecyclerviewAdapter newInstance(int maxSize) {
        SelectePhotosRecyclerviewAdapter adapter = new SelectePhotosRecyclerviewAdapter();
        adapter.maxSize = maxSize;
        for (int i = 0; i < maxSize; i++) {
            adapter.imageList.add(new ImageSelectedBean());
        }
        return adapter;
    }

    public void setOnItemOptionListener(OnItemOptionListener onItemOptionListener) {
        this.onItemOptionListener = onItemOptionListener;
    }

    public OnItemOptionListener getOnItemOptionListener() {
        return onItemOptionListener;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * Rebuilt on each call, so every count and bind sees the current flags. A photo's shown
     * position is its index in this list, not in imageList.
     */
    private List<ImageSelectedBean> selectedList() {
        List<ImageSelectedBean> list = new ArrayList<>();
        for (ImageSelectedBean bean : imageList) {
            if (bean.isSelected()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns null only when every slot is filled.
     */
    private ImageSelectedBean firstFreeSlot() {
        for (ImageSelectedBean bean : imageList) {
            if (!bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * How many slots hold a photo.
     */
    public int getSelectedtoCount() {
        return selectedList().size();
    }

    /**
     * Puts newly picked files into the free slots, in order, as far as there are free slots.
     */
    public void updateSelectedImageList(List<LocalMedia> newFileList) {
        if (newFileList != null) {
            for (LocalMedia media : newFileList) {
                // For example, with maxSize 4, 3 slots filled and 2 new files, the first file
                // takes the last free slot. The second finds none, so the loop stops and drops it
                // and any files after it.
                ImageSelectedBean slot = firstFreeSlot();
                if (slot == null) {
                    break;
                }
                // The server flag is cleared so the slot draws and returns the local path from now
                // on.
                slot.setCacheFromServer(false);
                slot.setImagePath(media.getRealPath());
                slot.setSelected(true);
            }
        }
        // Runs even for a null list, so the grid redraws anyway.
        notifyDataSetChanged();
    }

    /**
     * The selected photos to send: the server path of pictures already uploaded, the file path of
     * the others.
     */
    public List<String> getAllSelectedPhotoList() {
        List<String> list = new ArrayList<>();
        for (ImageSelectedBean bean : selectedList()) {
            // Server pictures are sent as their relative path; a local slot without a path is left
            // out.
            if (bean.isCacheFromServer()) {
                list.add(bean.getImageFromServerRelative());
            } else if (bean.getImagePath() != null) {
                list.add(bean.getImagePath());
            }
        }
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured at bind time, so the add cell's free count and a photo's bean are those of this
        // bind until the next notify.
        final List<ImageSelectedBean> selected = selectedList();
        // Positions past the filled photos can only be the add cell, since getItemCount allows at
        // most one extra.
        if (position >= selected.size()) {
            // the "add" cell
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPhoto.setImageResource(R.drawable.image_default);
            holder.ivPhoto.setOnClickListener(v -> {
                if (onItemOptionListener != null) {
                    // The first argument is the number of free slots. For example, maxSize 5 with
                    // 2 photos asks for at most 3 more and passes the first empty slot of the
                    // pool.
                    onItemOptionListener.onToSelectPhoto(maxSize - selected.size(), firstFreeSlot());
                }
            });
            return;
        }
        final ImageSelectedBean bean = selected.get(position);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // Server slots load their server picture and local ones their file path, with the default
        // image as placeholder.
        GlideUtils.getInstance().setPicture(bean.isCacheFromServer() ? bean.getImageFromServer() : bean.getImagePath(), holder.ivPhoto, R.drawable.image_default);
        holder.ivPhoto.setOnClickListener(v -> {
            if (onItemOptionListener != null) {
                onItemOptionListener.onSelectedPhotoClicked(holder.getAdapterPosition(), bean, holder.ivPhoto);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemOptionListener != null) {
                onItemOptionListener.onToDeletePhoto(pos, bean);
            }
            // A server picture keeps its server data and is only flagged as deleted, while the
            // slot itself becomes free.
            if (bean.isCacheFromServer()) {
                bean.setDeleteCacheFromServer(true);
            }
            bean.setSelected(false);
            bean.setImagePath(null);
            // The freed slot goes to the end, so the shown photos keep their order.
            imageList.remove(bean);
            imageList.add(bean);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        int selected = selectedList().size();
        // For example, maxSize 3 with 2 photos gives 3 cells, the 2 photos and the add cell. With
        // 3 photos it gives 3 cells and no add cell.
        return selected < maxSize ? selected + 1 : selected;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Implemented by the owning screen. Every callback is optional, since each call site checks
     * for a null listener.
     */
    public interface OnItemOptionListener {
        void onToSelectPhoto(int maxSize, ImageSelectedBean selectedPhotos);

        void onToDeletePhoto(int position, ImageSelectedBean selectedPhotos);

        void onSelectedPhotoClicked(int position, ImageSelectedBean imagePathList, ImageView ivPhoto);
    }
}
