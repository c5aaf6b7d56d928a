package com.renlenix.flmshd.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.renlenix.flmshd.activity.main.UpdataActivity;
import com.renlenix.flmshd.common.event.EventCode;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.network.DownloadManager;
import com.renlenix.flmshd.network.ListenerInterface;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.file.FileUtil;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import io.reactivex.observers.DefaultObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads the update package named by the "download" extra (a VersionModel) into
 * FileUtil.DIR_DOWN as curData + ".apk", posting the percentage as UpdataEvent(115) for
 * MainActivity's progress dialog. When the file is saved it closes that dialog, opens
 * UpdataActivity (extras "download" and "curData") to install it, and stops.
 */
public class DownLoadService extends Service {
    /**
     * Last percentage posted; the listener is called for every read, so only changes are posted.
     */
    private int lastProgress = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final VersionModel data = (VersionModel) intent.getSerializableExtra("download");
        // The file name is the start time, handed on to UpdataActivity under "curData".
        final String curData = String.valueOf(System.currentTimeMillis());
        lastProgress = -1;
        DownloadManager.getInstance()
                .setProgressListener(new ListenerInterface.ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            EventBus.getDefault().post(new EventFactory.UpdataEvent<Integer>(EventCode.DOWNLOAD_PROGRESS, progress));
                        }
                    }
                })
                .download(data.getUrl(), FileUtil.DIR_DOWN, curData + ".apk", new DefaultObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        ProgressUtil.dismissProgress();
                        Intent install = new Intent(DownLoadService.this, UpdataActivity.class);
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.putExtra("download", data);
                        install.putExtra("curData", curData);
                        startActivity(install);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressUtil.dismissProgress();
                        ToastUtil.showToast("下载失败，请重试");
                        stopSelf();
                    }

                    @Override
                    public void onComplete() {
                        stopSelf();
                    }
                });
        return START_NOT_STICKY;
    }
}
