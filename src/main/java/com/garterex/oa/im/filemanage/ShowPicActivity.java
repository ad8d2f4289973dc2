/*
 * Shows every image in the folder named by the "rootPath" extra, including images one level down
 * in its subfolders, as a grid of thumbnails titled by the "name" extra. initView creates fileList
 * and its adapter. onCreate then fills the list through loadDate and notifies the adapter once.
 * Each cell asks SDCardImgLoader to load its file's image into the cell's ImageView.
 */
package com.garterex.oa.im.filemanage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.SDCardImgLoader;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/**
 * 类:ShowPicActivity.java
 * 
 * 属性简述:展示图片
 * 
 */

public class ShowPicActivity extends BaseActivity {
	/** 选择文件列表 */
	private ArrayList<File> fileList;
	/** 选择文件列表适配器 */
	private DirsAdapter mDirsAdapter;
	/** 选择文件列表视图 */
	private GridView mGridView;
	private String rootPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photodir);
		initView();
		// Without a non-null rootPath, or with no usable storage card, nothing is loaded and the
		// grid stays empty.
		if (getIntent().hasExtra("rootPath") && getIntent().getStringExtra("rootPath") != null) {
			rootPath = getIntent().getStringExtra("rootPath");

			if (FileUtils.isStorageCardAvailable(ShowPicActivity.this)) {
				try {
					loadDate();
					// loadDate does not notify by itself, so this call is what shows the collected
					// files.
					mDirsAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

	}

	/**
	 * Collects every image rather than stopping at the first. For example, a root holding p.jpg
	 * and a subfolder with q.png and r.txt yields p.jpg and q.png, in listFiles order. Hidden
	 * entries are skipped at both levels and deeper folders are not searched. A root that cannot
	 * be listed gives null from listFiles and leaves the list empty.
	 */
	private void loadDate() throws Exception {
		File f = new File(rootPath);
		FileFilter filter = new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				if (pathname.isHidden()) {
					return false;
				}
				return true;
			}
		};
		File[] list = f.listFiles(filter);
		if (list != null) {
			for (File file : list) {
				if (file.isDirectory()) {
					File[] file2 = file.listFiles(filter);
					if (file2 != null && file2.length > 0) {
						for (File file1 : file2) {
							if (file1.isFile() && FileUtils.getMimeType(file1).startsWith("image/")) {
								fileList.add(file1);
							}
						}
					}
				} else if (file.isFile() && FileUtils.getMimeType(file).startsWith("image/")) {
					fileList.add(file);
				}
			}
		}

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
		((TextView) findViewById(R.id.exsys_topview_title)).setText(getIntent().getStringExtra("name"));
		((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);

		// The adapter shares this list, so loadDate adds to it in place.
		fileList = new ArrayList<File>();
		mGridView = (GridView) findViewById(R.id.activity_photodir_listview);
		mDirsAdapter = new DirsAdapter(this, fileList);
		mGridView.setAdapter(mDirsAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 点击文件事件
			}
		});
	}

	static class ViewHold {
		/** image */
		public ImageView imgAppIcon;
		/** name */
		public TextView textAppName;

	}

	/**
	 * Grid adapter over fileList that hands each cell's image loading to SDCardImgLoader.
	 */
	private class DirsAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private ArrayList<File> mDate;
		private SDCardImgLoader sdCardImgLoader;

		public DirsAdapter(Activity activity, ArrayList<File> mDate) {
			this.mDate = mDate;
			inflater = LayoutInflater.from(activity);
			sdCardImgLoader = new SDCardImgLoader(activity, 3);

		}

		@Override
		public int getCount() {
			return mDate.size();
		}

		@Override
		public File getItem(int position) {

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
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHold) convertView.getTag();
			}
			try {
				File df = mDate.get(position);
				// Requests the image by absolute path for this cell's ImageView; the name label is
				// hidden so a cell shows only the picture.
				sdCardImgLoader.RequestImg(df.getAbsolutePath(), holder.imgAppIcon);
				holder.textAppName.setVisibility(View.GONE);
				
			} catch (Exception e) {
				// Any exception while binding is printed and the cell is returned as bound so far.
				e.printStackTrace();
			}

			return view;
		}

	}
}
