/*
 * Binds a list of FileInfo entries to rows showing a file's name and, for plain files, its
 * modified time, size, a select marker and a type icon. Folders get the shared folder bitmap and
 * no marker or details. Image files show a placeholder first, and their thumbnail is loaded
 * through BitmapCache. The callback swaps the thumbnail in only if the row's ImageView is still
 * tagged with the same path. One selected position lives in selectIndex; setSelectIndex toggles it
 * and getView reads it as each row is drawn.
 */
package com.garterex.oa.im.filemanage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description: 文件列表适配器
 */
public class FileListAdapter extends BaseAdapter {
	private BitmapCache bitmapCache;
	private Activity activity;
	private LayoutInflater layoutInflater;
	/**
	 * The caller's list is stored as given and read by getCount, getItem and getView, so changes
	 * to it appear once the caller notifies the adapter.
	 */
	private ArrayList<FileInfo> mData;
	/**
	 * Both bitmaps are decoded once here and shared by every row: the first as the placeholder
	 * while an image loads, the second for folders.
	 */
	private Bitmap defaultImgBitmap;
	private Bitmap defaultFlodBitmap;
	/** 选中项 */
	private int selectIndex = -1;

	public FileListAdapter(Activity activity, ArrayList<FileInfo> files) {
		this.activity = activity;
		this.mData = files;
		layoutInflater = activity.getLayoutInflater();
		layoutInflater = LayoutInflater.from(activity);
		bitmapCache = new BitmapCache(activity);

		defaultImgBitmap = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.chat_item_photo_default);
		defaultFlodBitmap = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.filelist_flod);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public FileInfo getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Toggles the single selection: passing the current index clears it to -1, and any other index
	 * replaces it. For example, 3 then 3 leaves -1, while 3 then 5 leaves 5. Nothing is redrawn
	 * here; the marker changes on the next getView call for those rows.
	 */
	public void setSelectIndex(int selectIndex) {
		if (this.selectIndex == selectIndex) {// 已选中
			this.selectIndex = -1;
		} else {// 未选中
			this.selectIndex = selectIndex;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold holder = null;
		// A new row gets its holder built and stored as the view's tag; a recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHold();
			convertView = layoutInflater.inflate(R.layout.activity_filelist_adapter_item, null);
			holder.txtFileName = (TextView) convertView
					.findViewById(R.id.activity_filelist_adapter_item_filename);
			holder.txtFileSize = (TextView) convertView
					.findViewById(R.id.activity_filelist_adapter_item_filesize);
			holder.imageViewIcon = (ImageView) convertView
					.findViewById(R.id.activity_filelist_adapter_item_icon);
			holder.imageViewCheck = (ImageView) convertView
					.findViewById(R.id.activity_filelist_adapter_item_check);
			holder.txtTime = (TextView) convertView
					.findViewById(R.id.activity_filelist_adapter_item_time);
			holder.bootomRel = (RelativeLayout) convertView
					.findViewById(R.id.activity_filelist_adapter_item_bottomview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHold) convertView.getTag();
		}
		try {
			FileInfo fileInfo = mData.get(position);
			if (fileInfo != null && fileInfo.getFile() != null) {
				File file = fileInfo.getFile();
				holder.txtFileName.setText(file.getName());
				// Clearing the tag first means a recycled row that earlier showed an image no
				// longer matches a late thumbnail for that old path.
				holder.imageViewIcon.setTag(null);
				if (file.isDirectory()) {
					holder.imageViewCheck.setVisibility(View.GONE);
					holder.bootomRel.setVisibility(View.GONE);
					holder.imageViewIcon.setImageBitmap(defaultFlodBitmap);
				} else {// 不是文件夹，显示时间、文件大小
					holder.imageViewCheck.setVisibility(View.VISIBLE);
					holder.bootomRel.setVisibility(View.VISIBLE);
					// The marker compares row position with selectIndex, so a selection follows
					// the position, not the file, if mData is reordered.
					if (position == selectIndex) {
						holder.imageViewCheck.setBackgroundResource(R.drawable.file_select);
					} else {
						holder.imageViewCheck.setBackgroundResource(R.drawable.file_unselect);
					}
					holder.txtTime.setText(DateUtil.dateToString(new Date(file.lastModified()),
							"MM-dd HH:mm"));
					holder.txtFileSize.setText(FileUtils.FormetFileSize(file.length()));
					// The icon is tagged with the absolute path, shown with the placeholder, then
					// handed to bitmapCache, which later calls callback with the loaded bitmap and
					// that same path.
					if (FileUtils.getMimeType(file).startsWith("image/")) { // 图片
						holder.imageViewIcon.setTag(file.getAbsolutePath());
						holder.imageViewIcon.setImageBitmap(defaultImgBitmap);
						bitmapCache.displayBmp(holder.imageViewIcon, file.getAbsolutePath(), 128
								* 128, true, callback);
					} else {
						holder.imageViewIcon.setImageBitmap(BitmapFactory.decodeResource(
								activity.getResources(), FileUtils.getMimeBgID(file)));
					}
				}
			}
		} catch (Exception e) {
			// Any exception while binding is printed and the row is returned as bound so far.
			e.printStackTrace();
		}
		return convertView;
	}

	/** 图片载入成功回调函数 */
	BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {

		@Override
		public void imageLoad(final View view, final Bitmap bitmap, final String sourcePath) {
			// The update is posted to the UI thread so the ImageView is changed only there,
			// whatever thread calls imageLoad.
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {
						if (view != null && view instanceof ImageView && bitmap != null) {
							// Sets the bitmap only when the view's tag still equals sourcePath; a
							// row since reused for another file has a different tag or null and
							// keeps its image.
							if (!TextUtils.isEmpty(sourcePath) && sourcePath.equals((String) view.getTag())) {
								((ImageView) view).setImageBitmap(bitmap);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	};

	static class ViewHold {
		/** 图标 */
		public ImageView imageViewIcon;
		/** 复选框 */
		public ImageView imageViewCheck;
		/** 文件名称 */
		public TextView txtFileName;
		/** 文件时间 */
		public TextView txtTime;
		/** 文件大小 */
		public TextView txtFileSize;
		/** 下方布局 */
		public RelativeLayout bootomRel;
	}


}
