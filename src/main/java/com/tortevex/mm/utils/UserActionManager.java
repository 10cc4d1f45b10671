/*
 * Collects user action codes in a shared in-memory list and schedules background work once it
 * holds more than MAXSIZE_CACHE of them. getInstance creates the single instance lazily, and the
 * constructor starts a thread that runs its own Looper. mHandler stays null until that thread has
 * run, so codes written earlier are only stored. writeUserCode posts to that handler, and
 * sendActionToServer uses the isSending flag to skip new work while a send is marked as running.
 */
package com.tortevex.mm.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class UserActionManager {
    private static int MAXSIZE_CACHE = 10;
    private static UserActionManager manager = null;
    private String userActionFilePath = "";

    /**
     * This flag is volatile because it is set on the Looper thread and cleared on a separate
     * worker thread.
     */
    private volatile boolean isSending = false;

    private UserActionManager(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                mHandler = new Handler(Looper.myLooper());
                Looper.loop();
            }
        }).start();
    }

    /**
     * synchronized so two first callers cannot create two instances.
     */
    public static synchronized UserActionManager getInstance(){
        if(manager == null){
            manager = new UserActionManager();
        }
        return manager;
    }

    private ArrayList<String> mCache = new ArrayList<>();


    public synchronized void writeUserCode(final String code){
        mCache.add(code);
        // The size check runs on every add, so once the list is past the limit each further code
        // posts another task; with MAXSIZE_CACHE at 10, the eleventh code posts the first one.
        if(mCache.size() > MAXSIZE_CACHE && mHandler!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendActionToServer();
                }
            });
        }
    }

    private void pushToFile(){
        String result = "";
        Iterator am = mCache.iterator();
        while(am.hasNext()){
            result += ((String)am.next()+"\n");
        }
        mCache.clear();
        File userFile = new File(userActionFilePath);
        if(!userFile.exists())
            try{
                userFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
        BufferedWriter bufferedWriter = null;
        try{
            bufferedWriter  = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile)));
            bufferedWriter.write(result+"\n");
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(bufferedWriter!=null){
                try{
                    bufferedWriter.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    private void sendActionToServer(){
        if(isSending || mHandler==null)
            return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isSending)
                    return;
                isSending = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        isSending = false;
                    }
                }).start();
            }
        });
    }

    /**
     * volatile so writer threads see the handler once the Looper thread assigns it.
     */
    private volatile Handler mHandler;

}
