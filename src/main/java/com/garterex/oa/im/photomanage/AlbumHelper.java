/*
 * Builds a list of photo albums from every image in the external media store, grouped by bucket
 * ID, and can ask the media scanner to rescan the camera folder. A caller gets the shared instance
 * and calls init once with a context, which sets the content resolver. It then calls
 * getImagesBucketList, which rebuilds bucketMap from a fresh query on every call and returns the
 * albums as a list. While grouping, getBuckName replaces the store's album name with a fixed label
 * when an image sits directly in one of four known folders.
 */
package com.garterex.oa.im.photomanage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AlbumHelper {
    /**
     * Created lazily by getHelper; since the constructor is private, every caller shares this one
     * object and its bucketMap.
     */
    private static AlbumHelper instance;
    final String TAG = getClass().getSimpleName();
    
    /**
     * Both context and cr are set only by the first init call, and later calls with another
     * context leave them unchanged.
     */
    Context context;
    ContentResolver cr;

    // 专辑列表  
    HashMap<String, ImageBucket> bucketMap = new HashMap<String, ImageBucket>();

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() throws Exception {
        if (instance == null) {
            instance = new AlbumHelper();
        }

        return instance;
    }

    /**
     * Must run before getImagesBucketList, which queries through cr.
     */
    public void init(Context context) throws Exception {
        if (this.context == null) {
            this.context = context;
            cr = context.getContentResolver();
        }
    }

    // 按所在相册分组得到所有图片  
    void buildImagesBucketList() throws Exception {
        // 重新构造相册  
        bucketMap.clear();
        
        // 直接通过ContentProvider查询所有图片  
        String columns[] = new String[] {
                Media._ID, ImageColumns.BUCKET_ID, ImageColumns.PICASA_ID, ImageColumns.DATA, 
                ImageColumns.DISPLAY_NAME, ImageColumns.TITLE, ImageColumns.SIZE, ImageColumns.BUCKET_DISPLAY_NAME,
                ImageColumns.DATE_ADDED, ImageColumns.DATE_MODIFIED, ImageColumns.DATE_TAKEN };
        // Sorted by modification date, newest first, and buckets are filled in cursor order, so
        // each bucket's imageList is also newest first.
        Cursor cur = cr.query(Media.EXTERNAL_CONTENT_URI, columns, null, null, "date_modified desc");
        // The finally block closes the cursor even when a column lookup or a row read throws.
        try {
        // An empty result skips the loop and leaves bucketMap empty.
        if (cur.moveToFirst()) {
            // 获取指定列的索引  
            int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);
            // Indexes are looked up once, before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if the query lacks the column.
            int dataColumnIndex = cur.getColumnIndexOrThrow(Media.DATA);
            int photoNameColumnIndex = cur.getColumnIndexOrThrow(Media.DISPLAY_NAME);
            int photoTitleColumnIndex = cur.getColumnIndexOrThrow(Media.TITLE); 
            int photoSizeColumnIndex = cur.getColumnIndexOrThrow(Media.SIZE);
            int bucketDisplayNameIndex= cur.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex= cur.getColumnIndexOrThrow(Media.BUCKET_ID);
            int picasaIdIndex= cur.getColumnIndexOrThrow(Media.PICASA_ID);
            
            do {
                // 获取图片的ID  
               
                String image_id = cur.getString(photoIDIndex);
                
                // 获取相册名称  
                String bucketDisplayName = cur.getString(bucketDisplayNameIndex);  
                String photoName = cur.getString(photoNameColumnIndex);
                // 获取图片的标题  
                String photoTitle = cur.getString(photoTitleColumnIndex);
                // 获取图片的大小  
                String photoSize = cur.getString(photoSizeColumnIndex);
                // 获取图片的DATA值 ，图片保存到路径名称  
                String path = cur.getString(dataColumnIndex);
                String bucketId = cur.getString(bucketIdIndex);
                String picasaId = cur.getString(picasaIdIndex);
                
                // Rows without an ID, file path or bucket ID are dropped; continue in a do-while
                // jumps to the moveToNext condition, so the cursor still advances.
                if (TextUtils.isEmpty(image_id) || TextUtils.isEmpty(path) || TextUtils.isEmpty(bucketId)) {
                    continue;
                }

                // A non-empty label wins over the store's name, e.g. a file whose parent is
                // DCIM/Camera gets T_CAMERA whatever the store calls that bucket.
                if (!TextUtils.isEmpty(getBuckName(path))) {
                    bucketDisplayName = getBuckName(path);
                }
                ImageBucket bucket;
                // A key mapped to null is handled like a missing key, so bucket is never null
                // below; the name is set only when a bucket is created, so the first (newest) row
                // of each bucket decides bucketName.
                if (bucketMap.containsKey(bucketId)) {
                    bucket = bucketMap.get(bucketId);
                    if (bucket == null) {
                        bucket = new ImageBucket();
                        bucketMap.put(bucketId, bucket);
                        bucket.imageList = new ArrayList<ImageItem>();
                        bucket.bucketName = bucketDisplayName;
                    }
                } else {
                    bucket = new ImageBucket();
                    bucketMap.put(bucketId, bucket);
                    bucket.imageList = new ArrayList<ImageItem>();
                    bucket.bucketName = bucketDisplayName;
                }
                // One increment per added image, so count matches imageList.size() for buckets
                // built here.
                bucket.count++;
                ImageItem imageItem = new ImageItem();
                imageItem.imageId = image_id;
                imageItem.imagePath = path;
                bucket.imageList.add(imageItem);

            }
            while (cur.moveToNext());
        }
        } finally {
            cur.close();
        }
    }

    /**
     * Shared with the scanner callbacks below, and replaced on each allScan call.
     */
    MediaScannerConnection m_pScanner = null;

    /**
     * Sends a scan-file broadcast for DCIM/Camera and also connects a MediaScannerConnection that
     * scans the same path; both run asynchronously, so a query made right after this returns may
     * not yet see newly scanned files.
     */
    public void allScan(final Activity pActivity) throws Exception {
        try {
            final File szFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            Uri contentUri = Uri.fromFile(szFile);

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(contentUri);
            pActivity.sendBroadcast(intent);

            MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
                public void onMediaScannerConnected() {
                    m_pScanner.scanFile(szFile.getAbsolutePath(), null);
                }

                public void onScanCompleted(String szPath, Uri uri) {
                    // Only completion of this exact path disconnects the connection.
                    if (szPath.equals(szFile.getAbsolutePath()))// 扫描完成
                    {
                        m_pScanner.disconnect();
                    }
                }
            };
            m_pScanner = new MediaScannerConnection(pActivity, mediaScannerClient);
            m_pScanner.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Labels returned by getBuckName; ChoicePicActivity compares album names with them to move
     * these albums to the front.
     */
    public static final String T_WEICHAT = "微信图片";
    public static final String T_QQ = "QQ存储图片";
    public static final String T_CAMERA = "相机图片";
    public static final String T_SCREENSHOTS = "截图";

    /**
     * Only an exact match of the file's parent directory counts, so an image in a subfolder of
     * DCIM/Camera keeps the store's name; with no match it returns "", and the caller then keeps
     * the store's name.
     */
    public String getBuckName(String path) throws Exception {
        String bucknames = "";
        if (new File(path).getParentFile().getAbsolutePath()
                .equals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").getAbsolutePath()))// 相机图片
        {
            bucknames = T_CAMERA;
        } else if (new File(path).getParentFile().getAbsolutePath()
                .equals(new File(Environment.getExternalStorageDirectory() + File.separator + "Tencent", "QQfile_recv").getAbsolutePath()))// QQ存储图片
        {
            bucknames = T_QQ;
        } else if (new File(path).getParentFile().getAbsolutePath()
                .equals(new File(Environment.getExternalStorageDirectory() + File.separator + "Tencent" + File.separator + "MicroMsg", "WeiXin").getAbsolutePath()))// 微信图片
        {
            bucknames = T_WEICHAT;
        } else if (new File(path).getParentFile().getAbsolutePath()
                .equals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Screenshots").getAbsolutePath()))// 截图
        {
            bucknames=T_SCREENSHOTS;
        }
        return bucknames;
    }

    /**
     * 得到图片集
     */
    public ArrayList<ImageBucket> getImagesBucketList() throws Exception {
        // Rebuilt on every call, so the result reflects the media store at this moment.
        buildImagesBucketList();
        ArrayList<ImageBucket> tmpList = new ArrayList<ImageBucket>();
        // Order follows HashMap iteration, not date, so callers sort the list themselves; the new
        // list holds the same ImageBucket objects as bucketMap.
        Iterator<Map.Entry<String, ImageBucket>> itr = bucketMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ImageBucket> entry = itr.next();
            tmpList.add(entry.getValue());
        }
        return tmpList;
    }
}
