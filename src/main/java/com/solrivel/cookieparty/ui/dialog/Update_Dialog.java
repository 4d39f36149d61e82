/*
 * Full-screen app update dialog that shows the new version and notes from the VersionInfo given to
 * setData. setData must be called before show, because onCreate reads the info at once. The
 * download is an OkDownload task keyed by the MD5 of the package URL, so a task saved in an
 * earlier session is found again, shown and resumed. The download button starts or toggles the
 * task through startDownLoad and start, and every listener callback goes to refresh, which shows
 * the control that matches the task status and installs the APK once on finish. A mandatory update
 * hides the close button and keeps the dialog open; otherwise a notification service is started
 * and the dialog fades out.
 */
package com.solrivel.cookieparty.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.hyphenate.util.NetUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.solrivel.cookieparty.App;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.anim.AnimUtil;
import com.solrivel.cookieparty.chat.common.utils.MD5;
import com.solrivel.cookieparty.databinding.DialogUpdateBinding;
import com.solrivel.cookieparty.interfaces.CommCallBack;
import com.solrivel.cookieparty.model.bean.VersionInfo;
import com.solrivel.cookieparty.services.Update_NotificationService;
import com.solrivel.cookieparty.util.AppUtil;
import com.solrivel.cookieparty.util.FileUtils;
import com.solrivel.cookieparty.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class Update_Dialog extends Dialog implements View.OnClickListener {
    /**
     * The context is held weakly; startDownLoad returns when it has been released.
     */
    private WeakReference<Context> mContext;
    //应用版本信息
    VersionInfo info;
    public static int REQUEST_WRITE_EXTERNAL_STORAGE = 1002;
    private DialogUpdateBinding dialogUpdateBinding;
    CommCallBack callBack;
    public Update_Dialog(Context context) {
        super(context);
        mContext = new WeakReference<Context>(context);
    }

    public Update_Dialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = new WeakReference<Context>(context);
    }

    protected Update_Dialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = new WeakReference<Context>(context);
    }
    public void  setCallBack(CommCallBack callBack){
        this.callBack = callBack;
    }

    public void setData(VersionInfo info){
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, so view methods such as refresh cannot run before onCreate.
        dialogUpdateBinding = DialogUpdateBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_update,null,false));
        setContentView(dialogUpdateBinding.getRoot());
        initView();
        StatusBarUtil.setImmersiveStatusBar(this,true);

    }

    String tagStr;

    private void initView(){

        dialogUpdateBinding.viewBg.setOnClickListener(this);
        dialogUpdateBinding.llContent.setOnClickListener(this);

        AnimUtil.fadeIn(dialogUpdateBinding.viewBg);
        AnimUtil.fadeIn(dialogUpdateBinding.llContent);
        dialogUpdateBinding.ivClose.setOnClickListener(this);

        dialogUpdateBinding.tvNewversion.setText("发现新版本 V" + info.getNewestVersion());

        if (!TextUtils.isEmpty(info.getUpdateNotes())){
            // The notes may contain literal backslash-n sequences, which become real line breaks.
            // Empty notes fall back to a default message.
            dialogUpdateBinding.tvNotes.setText(info.getUpdateNotes().replace("\\n", "\n"));
        } else {
            dialogUpdateBinding.tvNotes.setText("修复了一些已知问题");
        }

        // For a mandatory update, INVISIBLE rather than GONE hides the close button while keeping
        // its space in the layout.
        if(info.isConstraint()) //是否强制升级
            dialogUpdateBinding.ivClose.setVisibility(View.INVISIBLE);
        else
            dialogUpdateBinding.ivClose.setVisibility(View.VISIBLE);


        initDownLoad();


    }

    public String tag;
    @Override
    public void onClick(View v) {
        // viewBg and llContent also use this listener but match no case, so taps on them do
        // nothing.
        switch(v.getId()){
            case R.id.iv_close:
               dismissWithAnim();
                break;
            case R.id.tv_cancel:
                dismissWithAnim();
                break;
        }
    }

    public void dismissWithAnim(){
        // If viewBg already has an animation attached, returns without starting another fade-out.
        // dismiss runs only from the callback of viewBg's fade.
        if(dialogUpdateBinding.viewBg.getAnimation()!=null) return;
        AnimUtil.fadeOut(dialogUpdateBinding.llContent, null);
        AnimUtil.fadeOut(dialogUpdateBinding.viewBg, new CommCallBack() {
            @Override
            public void onResult(@Nullable Object o) {
                dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() { // 返回按钮
        // For a mandatory update, back is ignored once the task has any status other than NONE.
        // With no task, or a task in NONE, the whole process exits.
        if(info.isConstraint() ){ // 强制升级
            if(task != null && task.progress != null && task.progress.status!=Progress.NONE){ // 已有下载状态
                return;
            }
            System.exit(0); // 结束应用
        }else{
            dismissWithAnim();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is attached only while the dialog is started, so progress callbacks stop
        // reaching a stopped dialog.
        if (task != null) task.register(listener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (task != null) task.unRegister(listener);
    }

    private void checkFilePermission(){
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(),"无文件读写权限，更新失败",Toast.LENGTH_SHORT).show();
            return;
        }
    }

    DownloadListener listener = new DownloadListener(tag) {
        @Override
        public void onStart(Progress progress) {
            refresh(progress);
        }
        @Override
        public void onProgress(Progress progress) {
            refresh(progress);
        }
        @Override
        public void onError(Progress progress) {
            refresh(progress);
        }
        @Override
        public void onFinish(File file, Progress progress) {
            refresh(progress);
        }
        @Override
        public void onRemove(Progress progress) {
        }
    };

    // 初始化下载相关
    private void initDownLoad(){
        // The task key is the MD5 of the package URL. An empty hash closes the dialog instead of
        // creating a task.
        tagStr = MD5.encrypt2MD5(info.getPackageUrl());
        if(TextUtils.isEmpty(tagStr)){ // 结束
            dismissWithAnim();
            return;
        }

        // Restoring every task saved in the download database lets hasTask find a task left from
        // an earlier launch.
        OkDownload.restore(DownloadManager.getInstance().getAll());
        if(OkDownload.getInstance().hasTask(tagStr)){ // 有任务
            DownloadTask task = OkDownload.getInstance().getTask(tagStr);
            task.register(listener);
            setTask(task); // 设置
            setTag(tagStr);
            // 有任务回显
            Progress progress = task.progress;
            // The file check runs before refresh, so a finished or failed task whose file is gone
            // shows with zero size. Any status except LOADING is passed to start, so a task in
            // NONE, PAUSE or ERROR resumes at once.
            checkCurrentDownLoadStatus();
            refresh(progress);
            if (progress.status != Progress.LOADING) start();
        } else { // 空闲
            setTask(null);
            setTag(null);
            dialogUpdateBinding.rlLoading.setVisibility(View.GONE);
            dialogUpdateBinding.tvDownload.setVisibility(View.VISIBLE);
            dialogUpdateBinding.tvFinish.setVisibility(View.GONE);
        }
        dialogUpdateBinding.tvDownload.setOnClickListener(view -> {
            // 判断当前是否是wifi
            if(!NetUtils.isWifiConnected(App.instance)){
                new XPopup.Builder(getContext())
                        .asConfirm("","当前处于2G/3G/4G网络，下载将耗费流量，是否继续下载",
                                "稍后下载", "点击继续", ()->{
                                    startDownLoad();
                                },()->{},false)
                        .show();
            } else {
                startDownLoad();
            }
        });

        dialogUpdateBinding.tvFinish.setOnClickListener(view -> {
            // Installs from the task's saved file path. refresh shows this button only in the
            // FINISH state.
            AppUtil.INSTANCE.install(App.instance,task.progress.filePath);
        });

    }

    public void startDownLoad(){
        // Returns without a message when the weak context was released or info is missing. A
        // failed folder creation shows a toast.
        if(mContext == null || mContext.get() == null) return;
        // 文件夹创建
        File dir =  new FileUtils().commonMkdirs(getContext(),"download");
        if(dir == null) {
            ToastUtils.showToast(getContext(),"创建文件夹失败");
            return;
        }
        if(info == null) return;
        // For an optional update, a notification service is started with tagStr, the same key the
        // task is stored under.
        if(!info.isConstraint()){ // 启动通知服务
            Intent intent = new Intent(getContext(), Update_NotificationService.class);
            intent.putExtra("tagStr", tagStr);
            getContext().startService(intent);
        }
        // A new task is saved to the database before it starts, which lets initDownLoad find it
        // after a restart. An existing task is passed to start, which pauses it if it is LOADING.
        if(!OkDownload.getInstance().hasTask(tagStr)){ // 尚未创建
            GetRequest<File> request = OkGo.<File>get(info.getPackageUrl());
            DownloadTask task =
                    OkDownload.request(tagStr, request)
                    .save()
                    .register(listener);
            task.folder(dir.getAbsolutePath());
            task.extra1(info);
            setTask(task);
            setTag(tagStr);
            start();
        } else { // 已创建
            start();
        }
        // Only an optional update closes the dialog here; a mandatory one stays open to show
        // progress.
        if(!info.isConstraint()) dismissWithAnim(); // 如果不强制升级 则关闭
    }

    /**
     * 完成或出错状态下 文件已经被删除的情况 重新创建空文件
     */
    private void checkCurrentDownLoadStatus(){
        // For a FINISH or ERROR task whose file was deleted, currentSize is reset to 0 and an
        // empty file is created. If the file cannot be created, the status becomes ERROR.
        if(task == null || task.progress == null) return;
        Progress p = task.progress;
        if((p.status == Progress.FINISH || p.status == Progress.ERROR)
                && !TextUtils.isEmpty(p.filePath)){
            File f = new File(p.filePath);
            if(!f.exists()){ // 文件被删除
                try {
                    p.currentSize = 0;
                    f.createNewFile(); //创建空文件
                } catch (IOException e) {
                    e.printStackTrace();
                    p.status = Progress.ERROR;
                }
            }
        }
    }
   public DownloadTask task;
    public void setTask(DownloadTask task){
        this.task = task;
    }
    public void setTag(String tag){
        this.tag = tag;
    }
    public String getTag(){
        return tag;
    }

     //下载的更新
     public void refresh(Progress progress) {
        // All three controls are hidden first, so at most one, chosen by the status, is shown.
        // NONE, PAUSE and ERROR reuse tvDownload with the labels download, continue and retry.
        dialogUpdateBinding.rlLoading.setVisibility(View.GONE);
        dialogUpdateBinding.tvDownload.setVisibility(View.GONE);
        dialogUpdateBinding.tvFinish.setVisibility(View.GONE);
        switch (progress.status) {
            case Progress.NONE:
                dialogUpdateBinding.tvDownload.setText("下载");
                dialogUpdateBinding.tvDownload.setVisibility(View.VISIBLE);
                break;
            case Progress.PAUSE:
                dialogUpdateBinding.tvDownload.setText("继续");
                dialogUpdateBinding.tvDownload.setVisibility(View.VISIBLE);
                break;
            case Progress.ERROR:
                dialogUpdateBinding.tvDownload.setText("重试");
                dialogUpdateBinding.tvDownload.setVisibility(View.VISIBLE);
                break;
            case Progress.WAITING:
                dialogUpdateBinding.tvProgress.setText("等待中");
                dialogUpdateBinding.rlLoading.setVisibility(View.VISIBLE);
                break;
            case Progress.FINISH:
                dialogUpdateBinding.tvFinish.setText("安装");
                dialogUpdateBinding.tvFinish.setVisibility(View.VISIBLE);
                // extra2 marks that an install was already started. A null or false value triggers
                // one automatic install, even if it throws. Then true is saved on the task, so
                // later FINISH callbacks or reopenings only show the install button.
                if(!((progress.extra2 == null?false : (Boolean) progress.extra2))) {

                    try {
                        AppUtil.INSTANCE.install(App.instance,progress.filePath);
                    } catch (Exception e) {
                        ToastUtils.showToast(getContext(),e.getMessage());
                    }
                    task.extra2(true);
                    task.save();
                }
                break;
            case Progress.LOADING:
                // fraction runs from 0 to 1. For 0.456 the bar gets (int) 45.6 = 45, while the
                // text shows the percentage formatted to two decimals.
                dialogUpdateBinding.progressbar.setProgress((int) (progress.fraction * 100));
                dialogUpdateBinding.rlLoading.setVisibility(View.VISIBLE);
                dialogUpdateBinding.tvProgress.setText(AppUtil.INSTANCE.numDecimalFormat(progress.fraction * 100 + "",2) +  "%");
                break;
        }
    }
    /**
     * Acts as a toggle: NONE, PAUSE and ERROR start the task, LOADING pauses it, and WAITING and
     * FINISH are left as they are. The view is refreshed in every case, and nothing happens when
     * there is no task.
     */
    public void start() {
        if(task == null) return;
        Progress progress = task.progress;
        switch (progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
                task.start();
                break;
            case Progress.LOADING:
                task.pause();
                break;
        }
        refresh(progress);
    }
}
