/*
 * Lets the user browse external storage one directory at a time and pick one file, which is
 * returned to the caller as the activity result. Each directory change sets currentPath and calls
 * LoadF. LoadF's AsyncTask lists that directory off the main thread and puts a new adapter on the
 * list when it finishes. Tapping a directory goes into it, the back key climbs toward ROOT_PATH,
 * and tapping a file toggles it as selectFile and shows its name and size in the bottom bar. The
 * first visible row is remembered for each directory path, so coming back to a directory restores
 * its scroll position.
 */
package com.garterex.oa.im.filemanage;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class FileListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	/**
	 * Read once when the class loads. It is both the starting directory and the level at which the
	 * back key stops climbing.
	 */
	private static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	private loadFileAsy fileAsy;
	private String currentPath;
	private File selectFile;

	private ListView mListView;
	private ArrayList<FileInfo> mData;
	private FileListAdapter mAdapter;
	/**
	 * Maps a directory's absolute path to the first visible row last seen there. onScroll fills
	 * it, and it is read after each load.
	 */
	private HashMap<String, Integer> path2SecectionMap; //记录当前滚动条的位置  
	private TextView selSize;
	private TextView selName;
	RelativeLayout bottomRel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filelist);
		
		Log.v("PZ", "1");
		//检查文件目录
		if (!FileUtils.isStorageCardAvailable(this)) {
			return;
		}
		Log.v("PZ", "2");
		currentPath = ROOT_PATH;
		path2SecectionMap = new HashMap<String, Integer>();  
		
		initView();
		ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
		LoadF();// 加载文件目录列表
	}

	public void checkPermission() {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void LoadF() {
		// Sets the task's own flag as well as cancelling the AsyncTask. doInBackground polls
		// mIsCanceled in its loop and onPostExecute checks it, so an older listing cannot replace
		// a newer one.
		if (fileAsy != null) {
			fileAsy.cancel(true);
			fileAsy.cancel();
		}
		fileAsy = new loadFileAsy();
		// On API 11 and later each load runs on its own cached thread pool instead of the default
		// executor.
		if (Build.VERSION.SDK_INT >= 11) {
			fileAsy.executeOnExecutor(Executors.newCachedThreadPool(), new Void[] {});
		} else
			fileAsy.execute(new Void[] {});
	}


	private void initView() {
		// init top view
		((ImageView) findViewById(R.id.exsys_topview_backimg)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.exsys_topview_title)).setText(getResources().getString(R.string.select_the_file));
		((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);
		
		selSize = ((TextView) findViewById(R.id.activity_filelist_selsize));
		selName = ((TextView) findViewById(R.id.activity_filelist_selname));
		mListView = (ListView) findViewById(R.id.activity_filelist_listview);
		bottomRel = (RelativeLayout) findViewById(R.id.activity_filelist_botrel);

		mListView.setOnItemClickListener(this);
		mListView.setOnScrollListener(this);

		mData = new ArrayList<FileInfo>();
		mAdapter = new FileListAdapter(this, mData);
		mListView.setAdapter(mAdapter);
		
		// button
		((Button) findViewById(R.id.activity_filelist_sendbtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens until a file is selected. The chosen File is put on the
				// launching intent as a Serializable extra under "selectFile" and returned with
				// RESULT_OK.
				if(selectFile == null) return;
				Intent intent = getIntent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("selectFile", selectFile);
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int positon, long id) {
		try {
			FileInfo fi = mData.get(positon);
			if (fi == null || fi.getFile() == null)
				return;

			File fileItem = fi.getFile();

			// Tapping a directory keeps any current file selection and just loads the new path.
			if (fileItem.isDirectory()) {// 判断目录
				currentPath = fileItem.getAbsolutePath();
				LoadF();
			} else {
				mAdapter.setSelectIndex(positon);
				mAdapter.notifyDataSetChanged();
				// There are three cases. With nothing selected, the tapped file becomes the
				// selection. Tapping the selected file again clears it and hides the bar,
				// returning before the size and name are updated. Tapping another file replaces
				// the selection.
				if (selectFile == null) {
					selectFile = fileItem;
					bottomRel.setVisibility(View.VISIBLE);
				} else if (selectFile.getAbsolutePath().equals(fileItem.getAbsolutePath())) {
					selectFile = null;
					bottomRel.setVisibility(View.GONE);
					return;
				} else {
					selectFile = fileItem;
					bottomRel.setVisibility(View.VISIBLE);
				}
				selSize.setText(FileUtils.FormetFileSize(selectFile.length()));
				selName.setText(selectFile.getName());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 异步加载File URL列表
	 */
	private class loadFileAsy extends AsyncTask<Void, Void, Void> {
		private boolean mIsCanceled;
		private ArrayList<FileInfo> mResult;

		public void cancel() {
			mIsCanceled = true;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Log.v("PZ", "3"+currentPath);
				// Hidden entries are left out. listFiles returns null when the path cannot be
				// read, which ends the task with mResult unset.
				File[] files = new File(currentPath).listFiles(new FileFilter() {
					@Override
					public boolean accept(File file) {
						if(file.isHidden()){
							Log.v("PZ", "4"+file);
							return false;
						}
						return true;
					}
				});
				
				if (files == null) {
					Log.v("PZ", "files == null");
					return null;
				}

				ArrayList<FileInfo> dirList = new ArrayList<FileInfo>();
				ArrayList<FileInfo> fileList = new ArrayList<FileInfo>();
				for (File file : files) {
					FileInfo fileInfo = new FileInfo();
					fileInfo.setFile(file);
					fileInfo.setFileName(file.getName());
					// Directories and files go into separate lists. Each list is sorted by
					// FileInfo's own ordering, and then all directories are placed before all
					// files.
					if (file.isDirectory()) {
						fileInfo.setFileType("dir");
						dirList.add(fileInfo);
					} else {
						fileInfo.setFileType("fil");
						fileList.add(fileInfo);
					}

					// Checking the flag for each entry lets a replaced load stop early in large
					// directories.
					if (mIsCanceled) {
						return null;
					}
				}

				if (mIsCanceled) {
					return null;
				}
				Collections.sort(dirList);
				Collections.sort(fileList);

				ArrayList<FileInfo> result = new ArrayList<FileInfo>();
				result.addAll(dirList);
				result.addAll(fileList);
				mResult = result;
				Log.v("PZ", " mData.addAll");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (mIsCanceled) {
				return;
			}

			// When the listing failed, mResult stays null and the previous mData is shown again
			// under the new currentPath.
			if (mResult != null)
				mData = mResult;
			mAdapter = new FileListAdapter(FileListActivity.this, mData);
			Log.v("PZ", "mData:"+mData.size());
			mListView.setAdapter(mAdapter);
			try {
				// Restores the row that onScroll recorded for this path, if any. An exception here
				// is swallowed, so the list still shows.
				if (path2SecectionMap.get(currentPath) != null) {
					mListView.setSelection(path2SecectionMap.get(currentPath));
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// For example, from ROOT_PATH + "/Download" the parent is ROOT_PATH and the list
			// reloads. At ROOT_PATH itself the key falls through to the default handling.
			if(currentPath != null && !currentPath.equals(ROOT_PATH)){
				currentPath = new File(currentPath).getParent();
				LoadF();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
		
		// Runs again and again while the list scrolls, so the map holds the latest first visible
		// row for currentPath.
		path2SecectionMap.put(currentPath, first);//记录当前滚动条的位置  
	}
}
