/*
 * Downloads the resource at a URL into a file in the external storage root. It streams the data in
 * 1 KB chunks and reports progress to a ProgressDialog as it goes. The network and disk work
 * blocks, so callers must run it off the main thread.
 */
package com.ralsavan.country.framework.util;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {

	public static File getFileFromServer(String path,String FileName, ProgressDialog pd) throws Exception{
		System.out.println("下载开始");
		//如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){  
        	System.out.println("下载Equal+MEDIA_MOUNTED");
            URL url = new URL(path);  
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();  
             
            conn.setConnectTimeout(20 * 1000);  
            // getContentLength returns -1 when the server sends no length. That -1 then becomes
            // the dialog's maximum and the total shown.
            int fileSize = conn.getContentLength();
            pd.setMax(fileSize);
            InputStream is =conn.getInputStream();  
            // An existing file with this name is overwritten, because the stream is opened without
            // append.
            File file = new File(Environment.getExternalStorageDirectory(),FileName);  
            FileOutputStream fos = new FileOutputStream(file);  
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];  
            int len ;  
            int total=0;  
            while((len =bis.read(buffer))!=-1){  
                fos.write(buffer, 0, len);  
                total+= len;
                pd.setProgress(total);
                // Shows megabytes to two decimal places; for example, total 1572864 and fileSize
                // 3145728 bytes give "1.50/3.00M".
                pd.setProgressNumberFormat(String.format("%.2f/%.2fM", 
                		(float) (total * 1.0 / 1024 / 1024),
                		(float) (fileSize * 1.0 / 1024/ 1024)
    					));
            }  
            fos.close();  
            bis.close();  
            is.close();  
            return file;
        }  
        System.out.println("下载Equal+null");
        return null;  
    }  
    
   
}
