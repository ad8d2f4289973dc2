/*
 * Receives OkHttp results on the calling background thread and parses each successful response
 * with the supplied Parser. Each outcome goes two ways: directly to the onBG hooks, and through a
 * Message to a Handler on the main looper that calls the onUI hooks. Progress updates take only
 * the Handler route. All hook methods are empty here, so subclasses override the ones they need;
 * onPostExecute runs on the main thread after a success or failure message but not after progress.
 */
package com.ralsavan.country.framework.http.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ralsavan.country.framework.http.ProgressModel;
import com.ralsavan.country.framework.http.parser.Parser;
import com.ralsavan.country.framework.util.LoggerUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Desc: 请求回调
 */
public class RequestCallback<T> implements okhttp3.Callback, UICallbackListener<T>, BGCallbackListener<T>, UIExecuteListener, RequestProgressUpdateListener {
	private static final String TAG = "RequestCallback";
	private LoggerUtils mLog = LoggerUtils.newInstance(TAG);

	/**
	 * Message what codes are 1 for success, 2 for failure, 3 for upload progress and 4 for
	 * download progress; the public state constants go in arg1 to tell success from server or
	 * parse failure.
	 */
	private static final int CALLBACK_SUCCESSFUL = 1; // 请求成功，解析成功!
	private static final int CALLBACK_FAILED = CALLBACK_SUCCESSFUL + 1;// 请求失败，解析失败！
	public static final int CALLBACK_SUCCESS_STATE = 0;
	public static final int CALLBACK_FAILED_STATE_SERVER_ERROR = 1;	//	响应异常
	public static final int CALLBACK_FAILED_STATE_PARSER_ERROR	= 2; 	// 解析出错
	private static final int CALLBACK_PROGRESS_UPLOAD_UPDATE = CALLBACK_FAILED + 1; // 上传进度
	private static final int CALLBACK_PROGRESS_DOWNLOAD_UPDATE = CALLBACK_PROGRESS_UPLOAD_UPDATE + 1;// 下载进度


	private Parser<T> mParser;
	private UIHandler mHandler = new UIHandler(this);

	public RequestCallback(Parser<T> parser) {
		// A parser is required because onResponse calls it for every successful response.
		if (parser == null) {
			throw new IllegalArgumentException("Paser can't be null.");
		}
		mParser = parser;
	}

	public Parser<T> getParser(){
		return mParser;
	}

	@Override
	public void onPreExecute(){

	}

	@Override
	public void onPostExecute(){

	}
	
	@Override
	public void onUISuccess(T t) {

	}

	@Override
	public void onUIFailure(String tags, IOException e) {

	}

	@Override
	public void onUIProgressUploadUpdate(long currentBytes, long contentLength, boolean done) {

	}

	@Override
	public void onUIProgressDownloadUpdate(long currentBytes, long contentLength, boolean done) {

	}

	@Override
	public void onBGSuccess(T t) {

	}

	@Override
	public void onBGFailure(Request request, IOException e) {

	}

	@Override
	public void onBGResponse(Response response) throws IOException {

	}

	@Override
	public void onFailure(Call call, IOException e) {
		// arg1 is not set here, so a transport failure arrives with the default arg1 of 0.
		Message msg = Message.obtain(mHandler);
		msg.what = CALLBACK_FAILED;
		msg.obj = e;
		mHandler.sendMessage(msg);
		// The background hook runs after the message is queued, so it may run before or after the
		// UI hook.
		onBGFailure(call.request(), e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		Message msg = Message.obtain(mHandler);
		// Only 2xx responses are parsed; any other status becomes a server-error failure, and
		// onBGFailure is not called for it.
		if (response.isSuccessful()) {
			Headers headers = response.headers();
			for (String value:headers.names()) {
				Log.d(TAG,"response : " + value + " - " + headers.get(value));
			}
			try {
				// A null result and any exception from the parser are reported the same way: a new
				// IOException with arg1 = CALLBACK_FAILED_STATE_PARSER_ERROR. The original
				// exception is dropped and onBGFailure gets a null request.
				T resList = mParser.parse(response);
				if (resList != null) {
					// 解析成功回调
					msg.what = CALLBACK_SUCCESSFUL;
					msg.obj = resList;
					msg.arg1 = CALLBACK_SUCCESS_STATE;
					Log.d(TAG, "response success : " + response.code());
					// onBGSuccess runs on this thread before the UI message is sent.
					onBGSuccess(resList);
				} else {
					// 解析失败回调
					IOException e = new IOException("Fail to parse response!");
					msg.what = CALLBACK_FAILED;
					msg.obj = e;
					msg.arg1 = CALLBACK_FAILED_STATE_PARSER_ERROR;
					Log.d(TAG, "response parse failed : " + response.code());
					onBGFailure(null, e);
				}
			} catch (Exception e) {
				IOException pe = new IOException("Fail to parse response!");
				msg.what = CALLBACK_FAILED;
				msg.obj = pe;
				msg.arg1 = CALLBACK_FAILED_STATE_PARSER_ERROR;
				Log.d(TAG, "response parse failed : " + response.code());
				onBGFailure(null, pe);
			}
		} else {
			// 服务端错误
			msg.what = CALLBACK_FAILED;
			msg.obj = new IOException("Response error! , code : " + response.code());
			msg.arg1 = CALLBACK_FAILED_STATE_SERVER_ERROR;
		}

		// onBGResponse is called for every response, successful or not, after the message is
		// queued.
		mHandler.sendMessage(msg);
		try {
			onBGResponse(response);
		} finally {
			// Only failed responses are closed here; a successful body is left as the parser and
			// onBGResponse left it.
			if (!response.isSuccessful()) {
				response.body().close();
			}
		}
	}

	@Override
	public void onBDProgressUploadUpdate(long currentBytes, long contentLength, boolean done) {
		// Packs the three progress values into one ProgressModel so they travel together in
		// msg.obj to the main thread.
		ProgressModel progressModel = new ProgressModel(currentBytes, contentLength, done);

		Message msg = Message.obtain(mHandler);
		msg.what = CALLBACK_PROGRESS_UPLOAD_UPDATE;
		msg.obj = progressModel;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onBDProgressDownloadUpdate(long currentBytes, long contentLength, boolean done) {
		ProgressModel progressModel = new ProgressModel(currentBytes, contentLength, done);

		Message msg = Message.obtain(mHandler);
		msg.what = CALLBACK_PROGRESS_DOWNLOAD_UPDATE;
		msg.obj = progressModel;
		mHandler.sendMessage(msg);
	}

	/**
	 * 将回调切换到主线程执行
	 */
	static class UIHandler extends Handler{
		/**
		 * Holds the callback directly; each RequestCallback creates its own handler, so its
		 * messages return to the instance that sent them.
		 */
		private RequestCallback mWeakReference;

		public UIHandler(RequestCallback callback){
			// Bound to the main looper so handleMessage runs on the UI thread whichever thread
			// sent the message.
			super(Looper.getMainLooper());
			this.mWeakReference = callback;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			RequestCallback callback = mWeakReference;
			switch (msg.what) {
				case CALLBACK_SUCCESSFUL:
					// 请求OK解析OK
					if(callback != null){
						callback.onUISuccess(msg.obj);
					}
					callback.onPostExecute();
					break;
				case CALLBACK_FAILED:
					// 请求Error or 解析失败
					if(callback != null){
						// The tags argument is always null on this path.
						callback.onUIFailure(null, (IOException) msg.obj);
					}
					callback.onPostExecute();
					break;
				case CALLBACK_PROGRESS_UPLOAD_UPDATE:
					if(callback != null){
						ProgressModel progressModel = (ProgressModel) msg.obj;
						callback.onUIProgressUploadUpdate(progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
					}
					break;
				case CALLBACK_PROGRESS_DOWNLOAD_UPDATE:
					if(callback != null){
						ProgressModel progressModel = (ProgressModel) msg.obj;
						callback.onUIProgressDownloadUpdate(progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
					}
					break;
				default:
					break;
			}
		}
	}


}
