/*
 * Shows a grid of up to four fixed picture folders on external storage, each as a square tile
 * whose icon is the first image found in it, and opens ShowPicActivity for a tapped folder.
 * onCreate builds the views and adapter in initView; then, if storage is available, loadDate fills
 * the shared mDirInfos list that DirsAdapter reads, and notifies it. A folder is listed only if
 * getIconPath finds an image in it or in one of its direct subfolders. The tapped folder's
 * absolute path and display name go in the "rootPath" and "name" extras that ShowPicActivity
 * reads.
 */
package com.garterex.oa.im.filemanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.ImgCacheUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类:PhotoDirActivity.java
 * 
 * 属性简述:表示图片文件夹
 * 
 */

public class PhotoDirActivity extends BaseActivity {
	/** 选择文件列表 */
	private ArrayList<DirInfo> mDirInfos;
	/** 选择文件列表适配器 */
	private DirsAdapter mDirsAdapter;
	/** 选择文件列表视图 */
	private GridView mGridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photodir);
		// initView must run before loadDate, since loadDate adds to mDirInfos and notifies
		// mDirsAdapter, both created there.
		initView();

		// With no usable storage card the grid is left empty.
		if (FileUtils.isStorageCardAvailable(PhotoDirActivity.this)) {
			try {
				loadDate();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds one DirInfo per candidate folder: the public DCIM and Pictures directories and two
	 * fixed paths under the external storage root. Each name is a prefix plus the picture string
	 * resource. An entry is added only if getIconPath returned a file, so missing or image-free
	 * folders are dropped and the kept order is the order built here.
	 */
	private void loadDate() throws Exception {
		// camera 目录
		DirInfo dirInfo1 = new DirInfo();
		dirInfo1.setName("Camera" + getResources().getString(R.string.picture));
		dirInfo1.setIconFile(getIconPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)));
		dirInfo1.setParentFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

		// photos 目录
		DirInfo dirInfo2 = new DirInfo();
		dirInfo2.setName(getResources().getString(R.string.picture));
		dirInfo2.setIconFile(getIconPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
		dirInfo2.setParentFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

		// qq 目录
		DirInfo dirInfo3 = new DirInfo();
		dirInfo3.setName("QQ" + getResources().getString(R.string.picture));
		dirInfo3.setIconFile(getIconPath(new File(Environment.getExternalStorageDirectory() + File.separator
				+ "Tencent", "QQfile_recv")));
		dirInfo3.setParentFile(new File(Environment.getExternalStorageDirectory() + File.separator + "Tencent",
				"QQfile_recv"));
		// weChat 目录
		DirInfo dirInfo4 = new DirInfo();
		dirInfo4.setName("WeChat" + getResources().getString(R.string.picture));
		dirInfo4.setIconFile(getIconPath(new File(Environment.getExternalStorageDirectory() + File.separator
				+ "Tencent" + File.separator + "MicroMsg", "WeiXin")));
		dirInfo4.setParentFile(new File(Environment.getExternalStorageDirectory() + File.separator + "Tencent"
				+ File.separator + "MicroMsg", "WeiXin"));

		if (dirInfo1.getIconFile() != null)
			mDirInfos.add(dirInfo1);
		if (dirInfo2.getIconFile() != null)
			mDirInfos.add(dirInfo2);
		if (dirInfo3.getIconFile() != null)
			mDirInfos.add(dirInfo3);
		if (dirInfo4.getIconFile() != null)
			mDirInfos.add(dirInfo4);

		// The adapter holds this same list, so one notify after all the adds refreshes the grid.
		mDirsAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Returns the first image found among f's non-hidden entries, also searching each subfolder's
	 * non-hidden entries one level down. It returns null if f does not exist or holds no image. An
	 * image is a file whose FileUtils.getMimeType starts with "image/". Which image wins depends
	 * on listFiles order. For example, with entries [a/ holding x.txt and y.jpg, b.png] listed in
	 * that order, y.jpg is returned.
	 */
	public File getIconPath(File f) throws Exception {
		File iconFile = null;
		if (!f.exists()) {
			return null;
		}
		FileFilter filter = new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				if (pathname.isHidden()) {
					return false;
				}
				return true;
			}
		};
		// listFiles gives null when f cannot be listed as a directory, which leaves iconFile null.
		File[] list = f.listFiles(filter);
		if (list != null) {
			for (File file : list) {
				// Once iconFile is set, the remaining entries are passed over; the inner break
				// only ends the subfolder scan.
				if (iconFile == null) {
					if (file.isDirectory()) {
						File[] list1 = file.listFiles(filter);
						if (list1 != null && list1.length > 0) {
							for (File file1 : list1) {
								if (file1.isFile() && FileUtils.getMimeType(file1).startsWith("image/")) {
									iconFile = file1;
									break;
								}
							}
						}
					} else if (file.isFile() && FileUtils.getMimeType(file).startsWith("image/")) {
						iconFile = file;
					}
				}
			}
		}
		return iconFile;
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		// 顶部返回按钮
		((ImageView) findViewById(R.id.exsys_topview_backimg)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		((TextView) findViewById(R.id.exsys_topview_title)).setText(getString(R.string.file_picture));
		((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);

		// The same list instance goes to the adapter, so loadDate fills it in place.
		mDirInfos = new ArrayList<PhotoDirActivity.DirInfo>();
		mGridView = (GridView) findViewById(R.id.activity_photodir_listview);
		mDirsAdapter = new DirsAdapter(this, mDirInfos);
		mGridView.setAdapter(mDirsAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DirInfo dirInfo;
				try {
					dirInfo = mDirInfos.get(position);
					// Only folders that had an icon image and a parent path open the picture view.
					if (dirInfo.getIconFile() != null && dirInfo.getParentPath() != null) {
						Intent intent = new Intent(PhotoDirActivity.this, ShowPicActivity.class);
						intent.putExtra("rootPath", dirInfo.getParentPath().getAbsolutePath());
						intent.putExtra("name", dirInfo.getName());
						startActivity(intent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 类:PhotoDirActivity.java
	 * 
	 * 属性简述:表示图片文件夹信息
	 * 
	 */
	public class DirInfo implements Serializable {
		/** 名称 */
		private String name;
		/** 图标 */
		private File iconFile;
		/** 父路径 */
		private File parentFile;
		/** 子文件数量 */
		private int count;

		private DirInfo() {
		}

		/**
		 * Sets all four fields at once; loadDate uses the no-argument constructor and the setters
		 * instead.
		 */
		private DirInfo(String name, File iconFile, File parentFile, int count) {
			super();
			this.name = name;
			this.iconFile = iconFile;
			this.parentFile = parentFile;
			this.count = count;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @return the iconFile
		 */
		public File getIconFile() {
			return iconFile;
		}

		/**
		 * @param iconFile
		 *            the iconFile to set
		 */
		public void setIconFile(File iconFile) {
			this.iconFile = iconFile;
		}

		/**
		 * @return the parentFile
		 */
		public File getParentPath() {
			return parentFile;
		}

		/**
		 * @param parentFile
		 *            the parentFile to set
		 */
		public void setParentFile(File parentFile) {
			this.parentFile = parentFile;
		}

		/**
		 * @return the count
		 */
		public int getCount() {
			return count;
		}

		/**
		 * @param count
		 *            the count to set
		 */
		public void setCount(int count) {
			this.count = count;
		}

	}

	/**
	 * Keeps one tile's views in its tag so reused tiles skip findViewById.
	 */
	static class ViewHold {
		/** folder icon */
		public ImageView imgAppIcon;
		/** folder name */
		public TextView textAppName;
		/** icon container */
		public FrameLayout frameLayout;

	}

	private class DirsAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<DirInfo> mDate;
		private Context context;

		public DirsAdapter(Context context, ArrayList<DirInfo> mDate) {
			this.context = context;
			this.mDate = mDate;
			inflater = LayoutInflater.from(context);

		}

		@Override
		public int getCount() {
			return mDate.size();
		}

		@Override
		public DirInfo getItem(int position) {

			return mDate.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHold holder = null;
			if (convertView == null) {
				holder = new ViewHold();
				view = inflater.inflate(R.layout.photo_adapter_item, null);
				holder.imgAppIcon = (ImageView) view.findViewById(R.id.photo_adapter_icon);
				holder.textAppName = (TextView) view.findViewById(R.id.photo_adapter_name);
				holder.frameLayout = (FrameLayout) view.findViewById(R.id.photo_adapter_fram);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHold) convertView.getTag();
			}
			try {
				DirInfo df = mDate.get(position);
				Bitmap bitmap = null;

				// Each tile is a square one third of the display width; a 1080-pixel-wide display
				// gives 360 by 360. The frame is resized on every bind so recycled tiles match.
				int widthPixels = PhotoDirActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 3;

				android.view.ViewGroup.LayoutParams linearParams = holder.frameLayout.getLayoutParams();
				linearParams.width = widthPixels;
				linearParams.height = widthPixels;

				holder.frameLayout.setLayoutParams(linearParams);

				// A folder with no icon file shows the default photo drawable; otherwise the icon
				// is read from storage through a new ImgCacheUtil on each bind.
				if (df.getIconFile() == null) {
					bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_item_photo_default);
				} else {
					bitmap = new ImgCacheUtil().getFromSDcard(df.getIconFile().getAbsolutePath());
				}

				// The bitmap is scaled to the tile size, so the ImageView gets a widthPixels
				// square whatever the source size.
				holder.imgAppIcon.setImageBitmap(Bitmap.createScaledBitmap(bitmap, widthPixels, widthPixels, true));
				StringBuffer name = new StringBuffer();
				name.append(df.getName());

				holder.textAppName.setText(name.toString());
			} catch (Exception e) {
				// Any exception while binding is printed and the tile is returned as bound so far.
				e.printStackTrace();
			}

			return view;
		}

	}
}
