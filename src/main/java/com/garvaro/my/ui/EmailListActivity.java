package com.garvaro.my.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.base.CommonEvent;
import com.garvaro.my.base.EventType;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.EmailListEvent;
import com.garvaro.my.bean.QrCodeLoginBean;
import com.garvaro.my.bean.RecallEmailBean;
import com.garvaro.my.bean.RedEmailEvent;
import com.garvaro.my.bean.UpdateEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.UpdateVersionResponseBean;
import com.garvaro.my.ui.im.IMActivity;
import com.garvaro.my.ui.login.QrCodeLoginActivity;
import com.garvaro.my.ui.setting.SettingActivity;
import com.garvaro.my.util.BaseUtil;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.CustomPopWindow;
import com.garvaro.my.util.LoadingHelper;
import com.garvaro.my.util.ReCallUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EmailListActivity extends BaseActivity {
    static EmailListActivity instance;
    UserInfo userInfo;
    public static final String TAG = EmailListActivity.class.getSimpleName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title_more_list)
    ImageView titleMoreList;
    @BindView(R.id.inbox_chose)
    ImageView inboxChose;
    @BindView(R.id.ll_chat)
    LinearLayout ll_chat;

    @BindView(R.id.ll_inbox)
    LinearLayout llInbox;
    @BindView(R.id.ll_start_mail)
    LinearLayout llStartMail;
    @BindView(R.id.ll_encrypted_mail)
    LinearLayout llEncryptedMail;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ll_drafts)
    LinearLayout llDrafts;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_junk_mail)
    LinearLayout llJunkMail;
    @BindView(R.id.ll_mail_list)
    LinearLayout llMailList;

    @BindView(R.id.tv_inbox_number)
    TextView tvInboxNumber;
    @BindView(R.id.tv_encrypted_number)
    TextView tvEncryptedNumber;
    @BindView(R.id.tv_start_number)
    TextView tvStartNumber;
    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;
    @BindView(R.id.tv_drafs_number)
    TextView tvDrafsNumber;
    @BindView(R.id.tv_delete_number)
    TextView tvDeleteNumber;
    @BindView(R.id.tv_junk_number)
    TextView tvJunkNumber;
    @BindView(R.id.tv_mail_number)
    TextView tvMailNumber;


    private int LOGIN_BY_QRCODE = 1463;
    CustomPopWindow mCustomPopWindow;
    private static final int RC_INSTALL_PERM = 124;
    private static final int RC_WRITE_PERM = 123;

    private LoadingHelper loadingHelper;
    private ReCallUtil reCallUtil;

    private void test(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("有待办消息未读")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("to-do", "待办消息",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("to-do");
        }
        notificationManager.notify(3, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published for getInstance() before any other setup. It is cleared again in onDestroy.
        instance = this;
        setContentView(R.layout.activity_email_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        leftImg.setVisibility(View.GONE);
        titleMoreList.setVisibility(View.VISIBLE);
        if (GApp.getInstance().getUserInfo() != null) {
            userInfo = GApp.getInstance().getUserInfo();
            Log.i("mailtrace", "--phone--" + userInfo.getPhone() + "--emailName--" + userInfo.getEmailName());

        }
        // REQUEST_INSTALL_PACKAGES exists only from Android O (API 26), so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            installTask();
        }
        writeTask();
        checkUpdateVersion();
        // The first poll starts 1 s after creation, then repeats at the interval chosen inside
        // runnable.
        handler.postDelayed(runnable, 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkNotificationEnabled();
        }

        ContactInfoListHelper csv = new ContactInfoListHelper(this, new ContactInfoListHelper.GetListener() {
            @Override
            public void success(List<ContactBean> data) {

            }

            @Override
            public void error(String message) {

            }
        });
        csv.getContactInfoList();
        // Clears every notification this app has posted, including the per-mail ones from
        // sendNotification.
        cancelNotification();
    }


    private void checkNotificationEnabled() {
        if (!isNotificationEnabled(this)) {
            goSetting();
        }
    }

    /**
     * 撤回邮件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recallEmail(RecallEmailBean bean) {
        // Created on the first recall event and reused for later ones.
        if (reCallUtil == null) {
            reCallUtil = new ReCallUtil(EmailListActivity.this);
        }
        reCallUtil.analysisRecallEmail(bean.model);
    }

    private void goSetting() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_go_setting, null);
        AlertDialog build = new AlertDialog.Builder(this).create();
        // The dialog cannot be dismissed by back or an outside tap, only by its two buttons.
        build.setCancelable(false);
        // show() comes before getWindow().setContentView(), and the buttons are looked up on the
        // dialog only after the custom view is set.
        build.show();
        build.getWindow().setContentView(view);
        build.findViewById(R.id.tv_go_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // From O the public extra android.provider.extra.APP_PACKAGE is used. 5.0 to 7.x
                // take app_package and app_uid. Older versions fall back to the app details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0及以上
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //5.0-8.0
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));

                }
                // Needed because the intent may be sent from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                build.dismiss();
            }
        });
        build.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                build.dismiss();
            }
        });
    }

    public boolean isNotificationEnabled(Context context) {

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        return managerCompat.areNotificationsEnabled();
    }

    public void scannerQrCode() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both denial branches, with or without a rationale, show the same toast, and no scan is
        // started.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        startActivityForResult(new Intent(getApplicationContext(), CaptureActivity.class), LOGIN_BY_QRCODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(getApplicationContext(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (GApp.getInstance().getUserInfo() != null)
            title.setText(GApp.getInstance().getUserInfo().getEmailName());
        //更新数字显示
        updateNumberText();
        //取消所有通知信息
        cancelNotification();
    }

    private void cancelNotification() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * EasyPermissions calls this method again after the grant. The hasPermissions check then makes
     * the second call a no-op.
     */
    @AfterPermissionGranted(RC_INSTALL_PERM)
    public void installTask() {
        String[] perms = {Manifest.permission.REQUEST_INSTALL_PACKAGES};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.install_permission),
                    RC_INSTALL_PERM, perms);
        }
    }

    @AfterPermissionGranted(RC_WRITE_PERM)
    public void writeTask() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.write_permission),
                    RC_WRITE_PERM, perms);
        }
    }

    public void checkUpdateVersion() {
        JsonObject j = new JsonObject();
        j.addProperty("appType", "0");
        j.addProperty("deviceType", "1");
        j.addProperty("version", BaseUtil.getVersionName(this));

        // The query values are filled into HttpApi.UPDATE_VERSION in order: appType "0",
        // deviceType "1", then the installed version name.
        NetRequest.postNormal2(String.format(HttpApi.UPDATE_VERSION, "0",
                "1", BaseUtil.getVersionName(this)),
                new HttpResponseListener<UpdateVersionResponseBean>(
                        EmailListActivity.this, false) {
                    @Override
                    public void success(UpdateVersionResponseBean response) {

                    }

                    @Override
                    public void error(Response<UpdateVersionResponseBean> response) {
                    }
                });
    }

    /**
     * Any non-empty version other than "0.0.0" that differs from the installed one counts as an
     * update, whether older or newer.
     */
    private boolean isUpdate(String versionName) {
        if (TextUtils.isEmpty(versionName))
            return false;
        if ("0.0.0".equals(versionName))
            return false;
        if (versionName.equals(BaseUtil.getVersionName(this)))
            return false;
        return true;
    }

    @OnClick({R.id.ll_inbox, R.id.ll_start_mail, R.id.ll_encrypted_mail, R.id.ll_send, R.id.ll_drafts,
            R.id.ll_delete, R.id.ll_junk_mail, R.id.ll_mail_list, R.id.title_more_list, R.id.ll_chat, R.id.ll_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the inbox clears the encrypted and starred counts too, because those mails
            // are counted inside the inbox. Opening starred or encrypted clears only its own
            // count.
            case R.id.ll_inbox:
                synchronized (GApp.getInstance()) {
                    GApp.getInstance().setNewCount(0);
                    GApp.getInstance().setUnReadEncryptedCount(0);
                    GApp.getInstance().setUnReadStartCount(0);
                }
                tvInboxNumber.setText("");
                tvInboxNumber.setVisibility(View.INVISIBLE);
                Intent intentInbox = new Intent(EmailListActivity.this, InboxActivity.class);
                intentInbox.putExtra("title", "收件箱");
                // mode picks the mail folder and tableName the local table. Each folder screen
                // passes them as a pair.
                intentInbox.putExtra("mode", "INBOX");
                intentInbox.putExtra("tableName", "InboxInfo");
                startActivity(intentInbox);
                break;
            case R.id.ll_start_mail:
                synchronized (GApp.getInstance()) {
                    GApp.getInstance().setUnReadStartCount(0);
                }
                Intent intentStar = new Intent(EmailListActivity.this, InboxActivity.class);
                intentStar.putExtra("title", "星标邮件");
                intentStar.putExtra("mode", "star");
                intentStar.putExtra("tableName", "InboxInfo");
                startActivity(intentStar);
                break;
            case R.id.ll_encrypted_mail:
                synchronized (GApp.getInstance()) {
                    GApp.getInstance().setUnReadEncryptedCount(0);
                }

                Intent intentEncrypted = new Intent(EmailListActivity.this, InboxActivity.class);
                intentEncrypted.putExtra("title", "密文邮件");
                intentEncrypted.putExtra("mode", "encrpyt");
                intentEncrypted.putExtra("tableName", "InboxInfo");
                startActivity(intentEncrypted);
                break;
            case R.id.ll_send:
                Intent intentSend = new Intent(EmailListActivity.this, InboxActivity.class);
                intentSend.putExtra("title", "已发送");
                intentSend.putExtra("mode", "Sent Messages");
                intentSend.putExtra("tableName", "SendInfo");
                startActivity(intentSend);
                break;
            case R.id.ll_drafts:
                Intent intentDrafts = new Intent(EmailListActivity.this, InboxActivity.class);
                intentDrafts.putExtra("title", "草稿箱");
                intentDrafts.putExtra("mode", "Drafts");
                intentDrafts.putExtra("tableName", "DrafsInfo");
                startActivity(intentDrafts);
                break;
            case R.id.ll_delete:
                Intent intentDelete = new Intent(EmailListActivity.this, InboxActivity.class);
                intentDelete.putExtra("title", "已删除");
                intentDelete.putExtra("mode", "Deleted Messages");
                intentDelete.putExtra("tableName", "DeleteInfo");
                startActivity(intentDelete);

                break;
            case R.id.ll_junk_mail:
                Intent intentJunk = new Intent(EmailListActivity.this, InboxActivity.class);
                intentJunk.putExtra("title", "垃圾邮件");
                intentJunk.putExtra("mode", "Junk");
                intentJunk.putExtra("tableName", "JunkInfo");
                startActivity(intentJunk);
                break;
            case R.id.ll_mail_list:
                Intent intentSlide = new Intent(EmailListActivity.this, InboxActivity.class);
                intentSlide.putExtra("title", "通讯录");
                intentSlide.putExtra("tableName", "ContactInfo");
                break;
            case R.id.title_more_list:
                showPopMenu();
                break;
            case R.id.ll_edit:
                startActivity(new Intent(this, SendEmailActivity.class));
                break;
            case R.id.ll_chat:
                goChat();
                break;
        }
    }

    private void goChat() {
        startActivity(new Intent(this, IMActivity.class));
    }

    public void showPopMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        //处理popWindow 显示内容
        contentView.findViewById(R.id.pop_menu_write_email).setOnClickListener(listener);
        contentView.findViewById(R.id.pop_menu_setting).setOnClickListener(listener);
        contentView.findViewById(R.id.pop_qucrde_login).setOnClickListener(listener);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAsDropDown(titleMoreList, 0, 20);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_menu_write_email:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    Intent writeEmailIntent = new Intent(EmailListActivity.this, SendEmailActivity.class);
                    startActivity(writeEmailIntent);
                    break;
                case R.id.pop_menu_setting:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    Intent settingIntent = new Intent(EmailListActivity.this, SettingActivity.class);
                    startActivity(settingIntent);
                    break;
                case R.id.pop_qucrde_login:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    scannerQrCode();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_BY_QRCODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only result_type 1 carries a decoded string.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                try {
                    // A null or empty scan gives a null bean from Gson, and malformed JSON throws.
                    // Both end in the catch with the same toast.
                    QrCodeLoginBean qrCodeLogin = new Gson().fromJson(result, QrCodeLoginBean.class);
                    if (TextUtils.isEmpty(qrCodeLogin.getMac()) || TextUtils.isEmpty(qrCodeLogin.getKs0()) || TextUtils.isEmpty(qrCodeLogin.getTimeStamp())) {
                        Toast.makeText(getApplicationContext(), "二维码解析失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), QrCodeLoginActivity.class);
                        // The raw JSON string is passed on, not the parsed bean. mac, ks0 and
                        // timeStamp must all be non-empty before it is.
                        intent.putExtra("data", result);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "二维码解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 更新数字
     */
    void updateNumberText() {
        int newCount = GApp.getInstance().getNewCount();
        int unReadEncryptedCount = GApp.getInstance().getUnReadEncryptedCount();
        int unReadStartCount = GApp.getInstance().getUnReadStartCount();

        // A count of 0 or less hides the badge but still sets its text. RedEmailEvent is posted in
        // both branches, so subscribers also learn when the count drops to 0.
        if (newCount > 0) {
            tvInboxNumber.setVisibility(View.VISIBLE);
            tvInboxNumber.setText(newCount + "");
            RedEmailEvent redEmailEvent = new RedEmailEvent();
            redEmailEvent.setIcon(newCount);
            EventBus.getDefault().post(redEmailEvent);

        } else {
            tvInboxNumber.setVisibility(View.INVISIBLE);
            tvInboxNumber.setText(newCount + "");
            RedEmailEvent redEmailEvent = new RedEmailEvent();
            redEmailEvent.setIcon(newCount);
            EventBus.getDefault().post(redEmailEvent);
        }
        if (unReadEncryptedCount > 0) {
            tvEncryptedNumber.setVisibility(View.VISIBLE);
            tvEncryptedNumber.setText(unReadEncryptedCount + "");

        } else {
            tvEncryptedNumber.setVisibility(View.INVISIBLE);
            tvEncryptedNumber.setText(unReadEncryptedCount + "");
        }
        if (unReadStartCount > 0) {
            tvStartNumber.setVisibility(View.VISIBLE);
            tvStartNumber.setText(unReadStartCount + "");

        } else {
            tvStartNumber.setVisibility(View.INVISIBLE);
            tvStartNumber.setText(unReadStartCount + "");
        }
    }

    /**
     * The LoadingHelper is created on first use. showLoading(false) before any showLoading(true)
     * still creates one just to dismiss it.
     */
    void showLoading(boolean startLoading) {
        if (loadingHelper == null) {
            loadingHelper = new LoadingHelper(this);
        }
        if (startLoading) {
            loadingHelper.showLoading("邮箱初始化...");
        } else {
            loadingHelper.dismissLoading();
        }
    }

    /**
     * Polling loop: each run starts a download and then re-posts itself. The user's
     * getUpdateTime() sets the interval when it is non-zero, else 15 * 60 * 1000 = 900000 ms (15
     * minutes).
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long section;
            if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getUpdateTime() != 0) {
                section = GApp.getInstance().getUserInfo().getUpdateTime();
            } else {
                section = 15 * 60 * 1000;
            }

            Log.d("DownloadEmailAsyncTask", "---间隔时间---  " + section);
            // email keeps only the latest task, and only that one is cancelled in onDestroy.
            email = new DownloadEmailAsyncTask(EmailListActivity.this);
            // Each run gets its own cached pool, so downloads are not queued behind each other on
            // AsyncTask's serial executor.
            email.executeOnExecutor(Executors.newCachedThreadPool());
            handler.postDelayed(this, section);
        }
    };

    /**
     * A one-off download on request, not rescheduled. The 5 * 60 * 1000 = 300000 ms fallback only
     * reaches the log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmail(UpdateEvent updateEvent) {
        long section;
        if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getUpdateTime() != 0) {
            section = GApp.getInstance().getUserInfo().getUpdateTime();
        } else {
            section = 5 * 60 * 1000;
        }
        Log.d("DownloadEmailAsyncTask", "---间隔时间---  " + section);
        email = new DownloadEmailAsyncTask(EmailListActivity.this);
        email.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Created while the activity is built on the main thread, so posted runnables run on the UI
     * thread.
     */
    private Handler handler = new Handler();

    public void requestEmail() {

        // Runs the polling runnable at once. It then keeps rescheduling itself as usual.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }


    /**
     * Static so the task holds no implicit reference to the activity. The activity is reached only
     * through the weak reference, and every get() may return null once it is gone.
     */
    static class DownloadEmailAsyncTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<Activity> activityWeakReference;

        public DownloadEmailAsyncTask(EmailListActivity activity) {
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Inbox is synced before Sent. Any exception is caught and logged, so onPostExecute
            // still runs and refreshes the badges.
            try {
                EmailContentModel inbox = DataProvider.queryNewEmail(activityWeakReference.get(), "InboxInfo", 1);
                queryEmail(inbox, "InboxInfo", "INBOX");
                EmailContentModel send = DataProvider.queryNewEmail(activityWeakReference.get(), "SendInfo", 1);
                queryEmail(send, "SendInfo", "Sent Messages");
                Log.d("DownloadEmailAsyncTask", "后台获取邮箱服务器远程数据----------doInBackground---");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * 查询邮件
         */
        private void queryEmail(EmailContentModel dbEmailModel, String table, String mode) {
            boolean isNew;
            int number = 0;
            // A null result or an emailNumber of 0 means the local table is empty, so a first full
            // sync runs. Otherwise only mail after dbEmailModel is fetched.
            if (dbEmailModel == null || dbEmailModel.emailNumber == 0) {
                isNew = true;

            } else {
                isNew = false;

            }
            if (isNew) {
                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());


                EmailListActivity emailListActivity = (EmailListActivity) activityWeakReference.get();
                if (emailListActivity != null) {
                    // queryEmail runs on a background thread, so the loading dialog is shown and
                    // hidden through the activity's main-thread handler.
                    emailListActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            emailListActivity.showLoading(true);
                        }
                    });
                }

                // The first sync pulls getSyncEmailNumber() messages when that is above 0, else
                // 10.
                if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getSyncEmailNumber() > 0) {
                    number = GApp.getInstance().getUserInfo().getSyncEmailNumber();
                } else {
                    number = 10;
                }
                Log.d("queryEmail", "queryEmail ===> 开始查询" + mode + "邮件");
                // The result is not used. The first sync raises no counters and posts no list
                // event or notifications.
                EmailRequest.queryEmail(activityWeakReference.get(), table, mode, number, 0, null);

                if (emailListActivity != null) {
                    emailListActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            emailListActivity.showLoading(false);
                        }
                    });
                }
            } else {

                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());
                // emailNumber of the newest stored mail is passed along with dbEmailModel as the
                // point to fetch from.
                number = dbEmailModel.emailNumber;
                Log.d("DownloadEmailAsyncTask", "-----emailNumber---  " + number);
                List<EmailContentModel> emailContentModels =
                        EmailRequest.queryEmail(activityWeakReference.get(), table, mode, number, 1, dbEmailModel);
                if (emailContentModels != null && emailContentModels.size() > 0) {

                    // Only INBOX results move the unread counters. Chat messages (isChat != 0) are
                    // never counted, not even when encrypted or starred. Example: 3 new mails, one
                    // a chat and one an encrypted non-chat mail, add 2 to newCount and 1 to the
                    // encrypted count.
                    if (mode.equals("INBOX")) synchronized (GApp.getInstance()) {
                        int newCount = GApp.getInstance().getNewCount();
                        int encryptedCount = GApp.getInstance().getUnReadEncryptedCount();
                        int starCount = GApp.getInstance().getUnReadStartCount();
                        int count1 = 0;
                        int count2 = 0;
                        int count3 = 0;
                        for (EmailContentModel emailContentModel : emailContentModels) {
                            if (emailContentModel.isChat == 0) {
                                count1++;
                            }
                            if (emailContentModel.isEncrypte == 1 && emailContentModel.isChat == 0) {
                                count2++;
                            }
                            if (emailContentModel.isStar == 1 && emailContentModel.isChat == 0) {
                                count3++;
                            }
                        }
                        // Counts are added to the stored totals, not set. They only go back to 0
                        // when the user opens the matching folder.
                        GApp.getInstance().setNewCount(newCount + count1);
                        GApp.getInstance().setUnReadEncryptedCount(encryptedCount + count2);
                        GApp.getInstance().setUnReadStartCount(starCount + count3);
                    }


                    // type 1 carries the new mails. type 0 with no list tells subscribers that
                    // this run found nothing.
                    EmailListEvent emailListEvent = new EmailListEvent();
                    emailListEvent.type = 1;
                    emailListEvent.emailContentModels = emailContentModels;

                    EventBus.getDefault().post(new CommonEvent(EventType.addNewEmailList, emailListEvent));
                    Log.d("DownloadEmailAsyncTask", "---emailListEvent--- " + emailContentModels.size());


                    // One notification per non-chat mail, for Sent Messages as well as INBOX. The
                    // sender address becomes the title and the content becomes the text.
                    for (int i = 0; i < emailContentModels.size(); i++) {
                        if (emailContentModels.get(i).isChat == 0) {
                            sendNotification(emailContentModels.get(i).fromAddress, emailContentModels.get(i).content);
                        }

                    }
                } else {
                    EmailListEvent emailListEvent = new EmailListEvent();
                    emailListEvent.type = 0;
                    EventBus.getDefault().post(new CommonEvent(EventType.addNewEmailList, emailListEvent));

                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // 在这里更新UI
            final Activity activity = activityWeakReference.get();
            // Only an exact EmailListActivity gets its badges refreshed. A subclass instance is
            // skipped.
            if (activity == null || !activity.getClass().equals(EmailListActivity.class)) {
                return;
            }
            EmailListActivity emailListActivity = (EmailListActivity) activity;
            emailListActivity.updateNumberText();


        }


        private void sendNotification(String title, String icon) {
            int count = GApp.getInstance().getNewCount();
            Random rand = new Random(System.nanoTime());
            // A random id keeps each mail's notification separate instead of replacing the last
            // one.
            int notificationId = rand.nextInt();
            Intent activityIntent = new Intent(activityWeakReference.get(), EmailListActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(activityWeakReference.get(),
                    0 /* Request code */, activityIntent,
                    0 /* Flags */);
            // 获取NotificationManager实例
            NotificationManager notificationManager =
                    (NotificationManager) activityWeakReference.get().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android fixes a channel's sound, lights and importance when it is first created
                // under an ID. Creating it again with the same ID leaves those settings unchanged,
                // so changes in createNotificationChannel only reach devices under a new
                // NOTIFICATION_CHANNEL_ID.
                NotificationChannel channel = createNotificationChannel(NOTIFICATION_CHANNEL_ID, "sikong_qmake");
                notificationManager.createNotificationChannel(channel);
                notificationBuilder = new NotificationCompat.Builder(activityWeakReference.get(), NOTIFICATION_CHANNEL_ID);
            } else {
                // Below Android O the channel ID is ignored by the system.
                notificationBuilder = new NotificationCompat.Builder(activityWeakReference.get(), "");
            }
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentTitle(title)
                    .setContentText(icon)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL);

            notificationManager.notify(notificationId, notificationBuilder.build());
        }

        @TargetApi(Build.VERSION_CODES.O)
        private NotificationChannel createNotificationChannel(String channelID, String channelNAME) {
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME,
                    NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes); // 此处为系统的铃声
            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.enableLights(true);//闪光
            channel.setLightColor(Color.RED);//指示灯颜色
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(true);//是否允许震动
            channel.getAudioAttributes();//获取系统通知响铃声音配置
            channel.getGroup();//获取通知渠道组
            channel.setBypassDnd(true);//设置可以绕过请勿打扰模式
            channel.shouldShowLights();//是否会闪光

            return channel;
        }

        public static final String NOTIFICATION_CHANNEL_ID = "kad_channel_id_4";
    }

    DownloadEmailAsyncTask email;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getInstance() returns null once the activity is gone, so callers must check it.
        instance = null;
        // Stops the polling chain. Without this, the handler would keep starting downloads for a
        // destroyed activity.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        // Only a task still RUNNING is cancelled. A finished or pending one is left alone.
        if (email != null && email.getStatus() == AsyncTask.Status.RUNNING) {
            email.cancel(true);
            email = null;

        }


    }

    public static EmailListActivity getInstance() {

        return instance;
    }
}
