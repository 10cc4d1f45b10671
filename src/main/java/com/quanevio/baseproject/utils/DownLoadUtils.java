/*
 * Downloads one file through the platform DownloadManager into the app's external Downloads folder
 * and reports the result to a listener. download enqueues the request, stores its id and registers
 * a receiver for download-complete broadcasts. Each broadcast runs checkStatus, which queries that
 * id and, on success or failure, calls customClick(-1, result) and unregisters the receiver. The
 * manager and id are shared instance state, so download must run before any broadcast is handled.
 */
package com.quanevio.baseproject.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.interfaces.CustomClickListener;

/**
 * android 自带下载
 */
public class DownLoadUtils {


    /**
     * Built once in the constructor; registered on each download call and unregistered once a
     * final status is seen or no row is found.
     */
    private BroadcastReceiver receiver;
    private DownloadManager downloadManager;
    /**
     * Set from enqueue; checkStatus filters on it, so a later download replaces the watched id.
     */
    private long downloadId;

    /**
     * May be null; checked before each call.
     */
    CustomClickListener customClickListener;

    public DownLoadUtils(CustomClickListener customClickListener) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkStatus();
            }
        };
        this.customClickListener=customClickListener;
    }

    /**
     * Null or empty url is ignored; otherwise an empty name selects the url-derived file name.
     */
    public void download(String url) {
        if (!StringUtils.isEmpty(url)){
            download(url,"");
        }
    }

    public void download(String url,String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Without a name, no title or description is set; with one, fixed text is shown.
        if (StringUtils.isEmpty(name)){
            request.setDestinationInExternalFilesDir(BaseApplication.getContext(), Environment.DIRECTORY_DOWNLOADS, FileUtils.getFileName2(url));
        }else {
        request.setTitle("看名医APP");
        request.setDescription("下载完成后点击打开");
        request.setDestinationInExternalFilesDir(BaseApplication.getContext(), Environment.DIRECTORY_DOWNLOADS, name);}
        request.setMimeType("application/vnd.android.package-archive");
        downloadManager = (DownloadManager) BaseApplication.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = downloadManager.enqueue(request);
        BaseApplication.getContext().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Paused, pending and running fall through to one branch that only closes the
                // cursor, keeping the receiver registered.
                case DownloadManager.STATUS_PAUSED:

                case DownloadManager.STATUS_PENDING:

                case DownloadManager.STATUS_RUNNING:
                    c.close();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // The first argument is always -1; true means success, false failure.
                    if (customClickListener!=null)
                        customClickListener.customClick(-1,true);
                    c.close();
                    BaseApplication.getContext().unregisterReceiver(receiver);
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (customClickListener!=null) customClickListener.customClick(-1,false);
                    c.close();
                    BaseApplication.getContext().unregisterReceiver(receiver);
                    break;
                default:
                    c.close();
                    break;
            }
        } else {
            // No row means the manager has no such id, so listening stops without calling the
            // listener.
            if (!c.isClosed()){
                c.close();
            }
            BaseApplication.getContext().unregisterReceiver(receiver);
        }
    }
}
