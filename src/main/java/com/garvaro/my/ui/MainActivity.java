/*
 * Runs the app's main tabbed screen: a ViewPager of pages driven by a bottom tab group, two email
 * action bars that can replace the tab bar, and background mail sync with notifications. onCreate
 * wires the views, selects a tab, and starts two polling loops, a 10-second Timer and a
 * self-rescheduling Handler runnable, both of which launch DownloadEmailAsyncTask. That task
 * compares the newest locally stored inbox and sent messages with the server, adds new-mail
 * counters in GApp, posts EventBus events and raises notifications. EventBus subscribers update
 * badges, email bars and membership popups, and the static isVip flag is set by two encrypted
 * server checks that run one after the other.
 */
package com.garvaro.my.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.base.CommonEvent;
import com.garvaro.my.base.EventType;
import com.garvaro.my.base.IsVip;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.EmailListEvent;
import com.garvaro.my.bean.ExperienceVip;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.RedEmailEvent;
import com.garvaro.my.bean.RedIconEvent;
import com.garvaro.my.bean.SetEmailNavigationType;
import com.garvaro.my.bean.ShowEmailNavigation;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.bean.UpdateEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.bean.VipBean;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.adapter.MainPageAdapter;
import com.garvaro.my.ui.box.SettingsBoxPassword;
import com.garvaro.my.ui.box.ValidateBoxPass;
import com.garvaro.my.ui.chat.EmailListFragment;
import com.garlator.lib_base.utils.BadgeUtil;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.LoadingHelper;
import com.garvaro.my.util.MemoryModel;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.view.TabButtonGroup;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity also listens to its own email action-bar buttons through onClick, so each button
 * tap becomes an EventBus post instead of a direct call into the email page.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and returned unchanged by getInstance, so callers get null until the
     * first onCreate has run.
     */
    public static MainActivity instance;
    /**
     * Replaced with a new IsVip in each onCreate, written by the membership checks' network
     * callbacks, and set to null again in onDestroy.
     */
    public static IsVip isVip;

    public static MainActivity getInstance() {
        return instance;
    }

    private Handler getHandler = new Handler();
    private TabButtonGroup tabGroup;

    private PopupWindow mPopupWindow;

    private FrameLayout mFrameLayout;

    /**
     * Action codes sent as the type of a SetEmailNavigationType event: 2001 to 2004 come from the
     * multi-select email bar, and 2005 to 2007 come from the single-item bar together with
     * emailIndex.
     */
    public static int EMAIL_UNREAD_TYPE = 2001;
    public static int EMAIL_READ_TYPE = 2002;
    public static int EMAIL_STAR_TYPE = 2003;
    public static int EMAIL_DELETE_TYPE = 2004;
    public static int EMAIL_ALONE_UNREAD_TYPE = 2005;
    public static int EMAIL_ALONE_READ_TYPE = 2006;
    public static int EMAIL_ALONE_STAR_TYPE = 2007;
    public static int EMAIL_ALONE_RECOVER_TYPE = 2008;
    public static int EMAIL_ALONE_MOER = 2009;
    public static int EAMIL_ALONE_RECOVER = 2010;

    private LinearLayout emailNavigation;
    private LinearLayout unreadEmailLayout;
    private LinearLayout readEmailLayout;
    private LinearLayout starEmailLayout;
    private LinearLayout deleteEmailLayout;

    private LinearLayout emailAloneNavigation;
    private LinearLayout unreadAloneEmailLayout;
    private LinearLayout readAloneEmailLayout;
    private LinearLayout starAloneEmailLayout;

    private PopupWindow emailPopWindow;

    /**
     * Position of the email picked for the single-item bar. It stays 10000 until a
     * ShowEmailNavigation event with "alone" supplies a real index, and it is sent as the position
     * with every single-item action.
     */
    private int emailIndex = 10000;

    private LinearLayout tabNavigationLayout;

    private ViewPager viewPager;
    private MainPageAdapter adapter;
    /**
     * ViewPager page index, not tab position: switchTab maps the email tab to page 1 and the
     * contacts tab to page 2.
     */
    public int currentPageId = 0;
    /**
     * Most recently started sync task. The Timer reads it to avoid starting an overlapping run,
     * while the runnable and updateEmail replace it without checking.
     */
    DownloadEmailAsyncTask email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isVip = new IsVip();
        instance = this;

        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.tab_content);

        mFrameLayout = findViewById(R.id.framlayout_id);

        // Both badges start hidden and only appear when a RedIconEvent or RedEmailEvent brings a
        // nonzero count.
        messageRedIcon = findViewById(R.id.message_red_icon);
        messageRedIcon.setVisibility(View.INVISIBLE);

        emailRedIcon = findViewById(R.id.email_red_icon);
        emailRedIcon.setVisibility(View.INVISIBLE);

        tabNavigationLayout = findViewById(R.id.tab_button_zone);

        emailNavigation = findViewById(R.id.email_select_navigationbar);
        unreadEmailLayout = findViewById(R.id.unread_email_layout);
        unreadEmailLayout.setOnClickListener(this);
        readEmailLayout = findViewById(R.id.read_email_layout);
        readEmailLayout.setOnClickListener(this);
        starEmailLayout = findViewById(R.id.star_email_layout);
        starEmailLayout.setOnClickListener(this);
        deleteEmailLayout = findViewById(R.id.delete_email_layout);
        deleteEmailLayout.setOnClickListener(this);

        emailAloneNavigation = findViewById(R.id.email_alone_select_navigationbar);
        unreadAloneEmailLayout = findViewById(R.id.unread_alone_email_layout);
        unreadAloneEmailLayout.setOnClickListener(this);
        readAloneEmailLayout = findViewById(R.id.read_alone_email_layout);
        readAloneEmailLayout.setOnClickListener(this);
        starAloneEmailLayout = findViewById(R.id.star_alone_email_layout);
        starAloneEmailLayout.setOnClickListener(this);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(4);

        viewPager.setAdapter(adapter = new MainPageAdapter(this, getSupportFragmentManager()));
        // The tab group reports the clicked tab's view id, and switchTab turns that id into a page
        // index.
        tabGroup = new TabButtonGroup(findViewById(R.id.tab_button_zone), adapter.getTabs(), i -> {

            switchTab(i);

        });
        // Shows the chat tab at once. Because index starts at -1, it is then replaced with the
        // page last stored in MemoryModel by switchTab.
        setIndex(0);
        if (index == -1) {
            index = MemoryModel.getInstance().getIndex();
        }

        // About 200 ms later indexHandler calls setIndex(index). The message code 1 is ignored,
        // because its handleMessage only reads the index field.
        indexHandler.sendEmptyMessageDelayed(1, 200);
        // First run of the periodic sync after one second. The runnable then reposts itself with
        // its own interval.
        handler.postDelayed(runnable, 1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkNotificationEnabled();
        }
        // Clears any mail notifications already showing when the screen opens; onResume does the
        // same.
        cancelNotification();

        // Starts the 10-second polling Timer that runs alongside the Handler-based cycle.
        FiveTimerUpdateMesg();

        chackEmailVip();
    }


    private Timer timer;

    /**
     * Schedules a task on the Timer's own background thread with no initial delay and a 10,000 ms
     * period. Each tick starts a new DownloadEmailAsyncTask on a fresh cached thread pool, unless
     * the previous one is still pending or running.
     */
    private void FiveTimerUpdateMesg() {
        timer = new Timer();
        //schedule方法参数说明
        // 参数1：自定义Timertask,主要run()方法执行内容
        // 参数2: 任务开始执行时间,单位ms
        // 参数3: 执行时间间隔，单位ms
        timer.schedule(new TimerTask() {
            public void run() {
                // Copies the shared field into a local so that the null test and the status test
                // both look at the same task object, even if the main thread replaces the field in
                // between.
                DownloadEmailAsyncTask running = email;
                if (running != null && running.getStatus() != AsyncTask.Status.FINISHED) {
                    return;
                }
                email = new DownloadEmailAsyncTask(MainActivity.this);
                email.executeOnExecutor(Executors.newCachedThreadPool());
            }
        }, 0, 10* 1000);
    }


    int index = -1;

    /**
     * Maps a tab position to its tab id: 0 chat, 1 contacts, 2 email, 3 mine. It checks that tab
     * and switches to it. Any other value, such as the 4 passed by the popups, changes nothing.
     */
    private void setIndex(int index) {

        if (index == 0) {
            tabGroup.setChecked(index);
            switchTab(R.id.tab_chat);
        } else if (index == 1) {
            tabGroup.setChecked(index);
            switchTab(R.id.tab_contacts);
        } else if (index == 2) {
            tabGroup.setChecked(index);
            switchTab(R.id.tab_email);
        } else if (index == 3) {
            tabGroup.setChecked(index);
            switchTab(R.id.tab_mine);
        }
    }

    /**
     * timer is only set back to null in onDestroy, so an ordinary resume keeps the running Timer,
     * and the null test prevents a second one from being started.
     */
    @Override
    protected void onResume() {
        super.onResume();

        cancelNotification();

        if (timer == null) {
            FiveTimerUpdateMesg();
        }
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    /**
     * Tears down in order: the pending index message, the EventBus subscription, the polling
     * runnable, a running sync task (pending or finished tasks are left alone), the Timer, and the
     * static isVip flag.
     */
    @Override
    protected void onDestroy() {
        indexHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        if (email != null){
            if (email.getStatus() == AsyncTask.Status.RUNNING){
                email.cancel(true);
                email = null;
            }
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (isVip != null){
            isVip = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {


        }
    }


    private TextView messageRedIcon;
    private TextView emailRedIcon;

    /**
     * Closes any open email menu first, then maps the tab id to a page. The page index is saved in
     * MemoryModel so onCreate can restore it, and the pager moves there without a scroll
     * animation. Unknown ids fall back to page 0.
     */
    public void switchTab(@IdRes int id) {
        hindEmailMenu();
        switch (id) {
            case R.id.tab_chat:

                currentPageId = 0;

                break;
            case R.id.tab_contacts:
                currentPageId = 2;
                break;
            case R.id.tab_email:
                currentPageId = 1;

                break;
            case R.id.tab_box:
                // The box tab reads the password saved under "password" in the private "boxlogin"
                // preferences. With none stored it opens the screen for setting one; otherwise it
                // opens the check screen and passes the stored password along.
                SharedPreferences sp = getSharedPreferences("boxlogin", MODE_PRIVATE);


                String password = sp.getString("password", "");
                if (password.equals("")) {
                    //存储为空,跳转到设置密码界面
                    Intent intent = new Intent(this, SettingsBoxPassword.class);
                    intent.putExtra("setPassword", "set");
                    startActivity(intent);
                } else {
                    //跳转到输入密码界面
                    Intent intent = new Intent(this, ValidateBoxPass.class);
                    intent.putExtra("password", password);
                    startActivity(intent);
                }
                currentPageId = 2;
                break;
            case R.id.tab_mine:
                currentPageId = 3;

                break;
            default:
                currentPageId = 0;
        }
        MemoryModel.getInstance().setIndex(currentPageId);
        viewPager.setCurrentItem(currentPageId, false);
    }

    /**
     * 按键事件监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the activity and
        // its polling stay alive. Every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return false;
    }

    /**
     * Static nested task that holds the activity only through a WeakReference, so a slow sync does
     * not keep a closed activity reachable. Every use calls get() again.
     */
    public static class DownloadEmailAsyncTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<Activity> activityWeakReference;

        /**
         * Channel id used for every mail notification. On API 26 and above the channel is created
         * or updated under this id before each notify.
         */
        public static final String NOTIFICATION_CHANNEL_ID = "kad_channel_id_4";

        public DownloadEmailAsyncTask(MainActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                EmailContentModel inboxEmailModel = DataProvider.queryNewEmail(activityWeakReference.get(), "InboxInfo", 1);
                queryEmail(inboxEmailModel, "InboxInfo", "INBOX");
                EmailContentModel sendEmailModel = DataProvider.queryNewEmail(activityWeakReference.get(), "SendInfo", 2);
                queryEmail(sendEmailModel, "SendInfo", "Sent Messages");
                Log.d("DownloadEmailAsyncTask", "后台获取邮箱服务器远程数据----------doInBackground---");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * With a stored newest message (emailNumber not 0), fetches only messages after that
         * number and reports them. With nothing stored, it runs a first full download of syncCount
         * messages and posts nothing. Both paths update GApp's last-update time first.
         */
        private void queryEmail(EmailContentModel emailContentModel, String tableName, String folder) {
            if (emailContentModel != null && emailContentModel.emailNumber != 0) {//数据库中存在该邮箱

                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());

                int emailNumber = emailContentModel.emailNumber;

                Log.d("DownloadEmailAsyncTask","-----emailNumber---  " + emailNumber);

                List<EmailContentModel> emailList = EmailRequest.queryEmail(activityWeakReference.get(),
                        tableName, folder, emailNumber, 1, emailContentModel);
                if (emailList != null && emailList.size() > 0) {
                    // Only inbox results change the counters. The read-add-write of all three
                    // counters runs while holding the GApp instance, so it cannot interleave with
                    // other code that locks the same object. Example: newCount 3 plus 4 fetched
                    // messages, one of them chat and two of the others encrypted, gives newCount 6
                    // and adds 2 to the encrypted count.
                    if (folder.equals("INBOX")) synchronized (GApp.getInstance()) {
                        int newCount = GApp.getInstance().getNewCount();
                        int unReadEncryptedCount = GApp.getInstance().getUnReadEncryptedCount();
                        int unReadStartCount = GApp.getInstance().getUnReadStartCount();
                        int newCountInbox = 0, encryptedCount = 0, starCount = 0;
                        for (EmailContentModel model : emailList) {
                            if (model.isChat == 0) {
                                newCountInbox++;
                            }
                            if (model.isEncrypte == 1 && model.isChat == 0) {
                                encryptedCount++;
                            }
                            if (model.isStar == 1 && model.isChat == 0) {
                                starCount++;
                            }
                        }
                        GApp.getInstance().setNewCount(newCount + newCountInbox);
                        GApp.getInstance().setUnReadEncryptedCount(unReadEncryptedCount + encryptedCount);
                        GApp.getInstance().setUnReadStartCount(unReadStartCount + starCount);
                    }

                    // Type 1 carries the new messages; the empty case below posts type 0 with no
                    // list. The post is made from the worker thread, so only subscribers that use
                    // main-thread mode are moved to the UI thread.
                    EmailListEvent emailListEvent = new EmailListEvent();
                    emailListEvent.type = 1;
                    emailListEvent.emailContentModels = emailList;

                    EventBus.getDefault().post(new CommonEvent(EventType.addNewEmailList,emailListEvent));

                    Log.d("DownloadEmailAsyncTask", "---emailListEvent--- "+emailList.size());

                    // Raises one notification per non-chat message, with the sender address as
                    // title. This runs for sent-folder results as well as inbox results.
                    for (int i = 0; i < emailList.size(); i++) {
                        if (emailList.get(i).isChat == 0) {
                            sendNotification(emailList.get(i).fromAddress,emailList.get(i).content);
                        }
                    }
                } else {
                    EmailListEvent emailListEvent = new EmailListEvent();
                    emailListEvent.type = 0;
                    EventBus.getDefault().post(new CommonEvent(EventType.addNewEmailList,emailListEvent));
                }

            } else {

                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());
                // UI calls from this worker thread go through the activity's main-thread handler.
                // If the activity has already been collected, both posts are skipped but the
                // download still runs.
                final MainActivity mainActivity = (MainActivity) activityWeakReference.get();
                if (mainActivity != null) {
                    mainActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.showLoading(true);
                        }
                    });
                }
                // Defaults to 10 messages unless the user profile gives a positive sync count;
                // zero or negative values keep 10.
                int syncCount = 10;
                if (GApp.getInstance().getUserInfo() != null && GApp.getInstance()
                        .getUserInfo().getSyncEmailNumber() > 0 ) {
                    syncCount = GApp.getInstance().getUserInfo().getSyncEmailNumber();
                }
                Log.d("queryEmail", "queryEmail ===> " + "开始查询"+folder+"邮件");
                EmailRequest.queryEmail(activityWeakReference.get(), tableName, folder, syncCount, 0, null);
                if (mainActivity != null) {
                    mainActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.showLoading(false);
                        }
                    });
                }
            }
        }

        /**
         * <p>Runs on the UI thread after {@link #publishProgress} is invoked.
         * The specified values are the values passed to {@link #publishProgress}.</p>
         *
         * @param values The values indicating progress.
         * @see #publishProgress
         * @see #doInBackground
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * <p>Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.</p>
         *
         * <p>This method won't be invoked if the task was cancelled.</p>
         *
         * @param aVoid The result of the operation computed by {@link #doInBackground}.
         * @see #doInBackground
         * @see #onCancelled(Object)
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            // Skipped when the task was cancelled. Otherwise it refreshes the email list page's
            // counter text, if that page currently exists.
            super.onPostExecute(aVoid);
            EmailListFragment emailListFragment = EmailListFragment.getInstance();
            if (emailListFragment != null) {
                emailListFragment.updateNumberText();
            }
        }

        /**
         * Each notification gets a random id from a nanoTime-seeded Random, so new mail adds
         * entries instead of replacing earlier ones. All of them share one PendingIntent with
         * request code 0 that opens MainActivity.
         */
        private void sendNotification(String title, String content) {
            int r = new Random(System.nanoTime()).nextInt();
            Intent intent = new Intent(activityWeakReference.get(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(activityWeakReference.get(), 0, intent, 0);
            NotificationManager manager = (NotificationManager) activityWeakReference.get()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            // On API 26 and above a channel is required before notify, so it is created or updated
            // on every call. Older versions ignore the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = createNotificationChannel(NOTIFICATION_CHANNEL_ID, "sikong_qmake");
                manager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(activityWeakReference.get(), NOTIFICATION_CHANNEL_ID);
            } else {
                builder = new NotificationCompat.Builder(activityWeakReference.get(), "");
            }
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            builder.setDefaults(Notification.DEFAULT_ALL);
            //设置通知提示信息
            builder.setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher);
            //设置通知的默认效果
            builder.setDefaults(Notification.DEFAULT_ALL);
            manager.notify(r, builder.build());
        }

        /**
         * Builds a high-importance channel that plays the default notification sound with
         * alarm-usage audio attributes, flashes a red light, vibrates and is set to bypass Do Not
         * Disturb.
         */
        @TargetApi(Build.VERSION_CODES.O)
        private NotificationChannel createNotificationChannel(String channelID, String channelNAME) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            notificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
            notificationChannel.enableLights(true);//闪光
            notificationChannel.setLightColor(Color.RED);//指定闪光是的灯光颜色
            notificationChannel.canShowBadge();//桌面launcher消息角标
            notificationChannel.enableVibration(true);//是否允许震动
            notificationChannel.getAudioAttributes();//获取系统通知响铃声音配置
            notificationChannel.getGroup();//获取通知渠道组
            notificationChannel.setBypassDnd(true);//设置绕过
            notificationChannel.shouldShowLights();//是否会闪光
            return notificationChannel;
        }
    }

    /**
     * Created during construction on the main thread, so it uses the main looper. Every message it
     * receives reapplies the saved tab index.
     */
    private Handler indexHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setIndex(index);
        }
    };

    /**
     * Its handleMessage does nothing; it is only used to post runnables to the main thread, namely
     * the polling runnable and the loading toggles from the sync task.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Shows the settings prompt only when the app's notifications are disabled.
     */
    private void checkNotificationEnabled() {
        if (!isNotificationEnabled(this))
            goSetting();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons. The custom
     * layout is set after show(), and the buttons are looked up on the dialog only after that.
     */
    private void goSetting() {
        View vNotification = LayoutInflater.from(this).inflate(R.layout.dialog_go_setting, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(vNotification);
        alertDialog.findViewById(R.id.tv_go_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent localIntent = new Intent();
                //直接跳转到应用通知设置的代码：
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else if (Build.VERSION.SDK_INT >= 21) {
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    localIntent.putExtra("app_package", getPackageName());
                    localIntent.putExtra("app_uid", getApplicationInfo().uid);
                } else {
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(localIntent);
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 判断通知权限是否开启
     */
    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * true only makes sure the LoadingHelper exists; false dismisses its loading view. Nothing in
     * this method calls a show method.
     */
    void showLoading(boolean isCancelable) {
        if (loadingHelper == null) {
            loadingHelper = new LoadingHelper(MainActivity.this);
        }
        if (!isCancelable) {
            loadingHelper.dismissLoading();
        }
    }

    /**
     * 取消系统的通知
     */
    private void cancelNotification() {
        // Removes every notification this app has posted, including the mail notifications from
        // the sync task.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        new DownloadEmailAsyncTask(MainActivity.this);
    }

    private LoadingHelper loadingHelper;

    /**
     * Each run starts a sync task whether or not one is already running, then reposts itself. The
     * interval defaults to 15 × 60 × 1000 = 900,000 ms, and a nonzero profile update time is used
     * directly in its place, in milliseconds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long looper = 15 * 60 * 1000;
            if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getUpdateTime() != 0) {
                looper = GApp.getInstance().getUserInfo().getUpdateTime();
            }

            Log.d("DownloadEmailAsyncTask","---间隔时间---  "+looper);
            email = new DownloadEmailAsyncTask(MainActivity.this);
            email.executeOnExecutor(Executors.newCachedThreadPool());
            handler.postDelayed(this, looper);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unread_email_layout:
                SetEmailNavigationType emailNavigationType = new SetEmailNavigationType();
                emailNavigationType.setType(MainActivity.EMAIL_UNREAD_TYPE);
                EventBus.getDefault().post(emailNavigationType);
                break;
            case R.id.read_email_layout:
                SetEmailNavigationType readNavigationType = new SetEmailNavigationType();
                readNavigationType.setType(MainActivity.EMAIL_READ_TYPE);
                EventBus.getDefault().post(readNavigationType);
                break;
            case R.id.star_email_layout:
                SetEmailNavigationType starNavigationType = new SetEmailNavigationType();
                starNavigationType.setType(MainActivity.EMAIL_STAR_TYPE);
                EventBus.getDefault().post(starNavigationType);
                break;
            case R.id.delete_email_layout:
                SetEmailNavigationType deleteNavigationType = new SetEmailNavigationType();
                deleteNavigationType.setType(MainActivity.EMAIL_DELETE_TYPE);
                EventBus.getDefault().post(deleteNavigationType);
                break;
            case R.id.unread_alone_email_layout:
                SetEmailNavigationType aloneUnreadNavigationType = new SetEmailNavigationType();
                aloneUnreadNavigationType.setType(MainActivity.EMAIL_ALONE_UNREAD_TYPE);
                aloneUnreadNavigationType.setPosition(emailIndex);
                EventBus.getDefault().post(aloneUnreadNavigationType);
                showMainTable();
                break;
            case R.id.read_alone_email_layout:
                SetEmailNavigationType aloneReadNavigationType = new SetEmailNavigationType();
                aloneReadNavigationType.setType(MainActivity.EMAIL_ALONE_READ_TYPE);
                aloneReadNavigationType.setPosition(emailIndex);
                EventBus.getDefault().post(aloneReadNavigationType);
                showMainTable();
                break;
            case R.id.star_alone_email_layout:
                SetEmailNavigationType aloneStarNavigationType = new SetEmailNavigationType();
                aloneStarNavigationType.setType(MainActivity.EMAIL_ALONE_STAR_TYPE);
                aloneStarNavigationType.setPosition(emailIndex);
                EventBus.getDefault().post(aloneStarNavigationType);
                showMainTable();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmail(UpdateEvent event) {
        long looper = 5 * 60 * 1000;

        if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getUpdateTime() != 0) {
            looper = GApp.getInstance().getUserInfo().getUpdateTime();
        }

        Log.d("DownloadEmailAsyncTask","---间隔时间---  "+looper);
        email = new DownloadEmailAsyncTask(MainActivity.this);
        email.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRedIcon(RedIconEvent event) {
        int redNumber = event.getIcon();
        if (redNumber == 0) {
            messageRedIcon.setVisibility(View.INVISIBLE);
        } else {
            messageRedIcon.setVisibility(View.VISIBLE);
            messageRedIcon.setText(redNumber + "");
            BadgeUtil.setHuaweiBadge(this, redNumber);
            BadgeUtil.setVivoBadge(this, redNumber);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmailRedIcon(RedEmailEvent event) {
        int redNumber = event.getIcon();
        if (redNumber == 0) {
            emailRedIcon.setVisibility(View.INVISIBLE);
        } else {
            emailRedIcon.setVisibility(View.VISIBLE);
            emailRedIcon.setText(redNumber + "");
        }

    }

    /**
     * Drops the pending runnable and posts it with no delay, so a sync starts now and the periodic
     * cycle restarts from this moment instead of running as two chains.
     */
    public void requestEmail() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    /**
     * 验证是否有权限使用邮箱
     */
    private void chackEmailVip() {

        final KSBean kSBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(userInfo.phone)) {
                jsonObject.put("phone",userInfo.phone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (kSBean != null){
            String params = jsonObject.toString();
            String data = AES.encrypt(kSBean.ks,params);
            String url = HttpApi.CHACK_EMAIL_VIP;
            String fullUrl = String.format(url,kSBean.ksId,data);
            NetRequest.post(fullUrl, params, new HttpResponseListener<EncryptCodeResponse>(MainActivity.this,false) {

                @Override
                public void success(EncryptCodeResponse response) {
                    if (response.code == "00" || response.code.equals("00")){
                        String decrypt = AES.decrypt(kSBean.ks, response.data);
                        Gson gson = new Gson();
                        VipBean vipBean = gson.fromJson(decrypt, VipBean.class);
                        switch (Integer.parseInt(vipBean.getVipStateMap().getCode())){
                            case 40:
                                isVip.setVip(true);

                                break;
                            case 41:
                                isVip.setVip(false);

                                chackExperienceEmailVip();
                                break;
                            case 42:
                                isVip.setVip(false);
                                chackExperienceEmailVip();
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {

                }
            });
        }

    }

    /**
     * 体验金的权限
     *
     */
    private void chackExperienceEmailVip(){
        final KSBean kSBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(userInfo.phone)) {
                jsonObject.put("phone",userInfo.phone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (kSBean != null){
            String params = jsonObject.toString();
            String data = AES.encrypt(kSBean.ks,params);
            String url = HttpApi.CHACK_EXPERIENCE_EMAIL_VIP;
            String fullUrl = String.format(url,kSBean.ksId,data);
            NetRequest.post(fullUrl, params, new HttpResponseListener<EncryptCodeResponse>(MainActivity.this,false) {

                @Override
                public void success(EncryptCodeResponse response) {
                    if (response.code == "00" || response.code.equals("00")){
                        String decrypt = AES.decrypt(kSBean.ks, response.data);
                        Gson gson = new Gson();
                        ExperienceVip expVip = gson.fromJson(decrypt, ExperienceVip.class);
                        switch (Integer.parseInt(expVip.getExpVipStateMap().getCode())){
                            case 22:
                                isVip.setVip(false);

                                Log.i(TAG,"mainactivityLog 22");
                                break;
                            case 38:
                                isVip.setVip(false);
                                showPopupWindow();
                                Log.i(TAG,"mainactivityLog 38");
                                break;
                            case 39://有体验金权限
                                isVip.setVip(true);

                                Log.i(TAG,"mainactivityLog 39");
                                break;
                            case 29:
                                isVip.setVip(false);

                                Log.i(TAG,"mainactivityLog 29");
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                }
            });
        }

    }


    /**
     * Shows a full-screen popup over mFrameLayout that is touchable, not focusable and dismissable
     * by an outside touch, and dims the window to half opacity. Its button calls setIndex(4),
     * which changes no tab, then closes the popup and restores full opacity.
     */
    public void showPopupWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.isvipuser, null);


        //初始化PopupWindow
        TextView isVipInfo = contentView.findViewById(R.id.tv_suer);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置PopupWindow焦点
        mPopupWindow.setFocusable(false);
        //设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);

        //设置可触摸
        mPopupWindow.setTouchable(true);

        //显示PopupWindow
        mPopupWindow.showAtLocation(mFrameLayout, Gravity.CENTER, 0, 0);
        setWindowBg(0.5f);

        isVipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(4);
                mPopupWindow.dismiss();
                setWindowBg(1);

            }
        });


    }

    /**
     * Same layout and behaviour as showPopupWindow but with the email membership layout. It stores
     * the popup in emailPopWindow, so the two popups can be shown independently.
     */
    public void showEmailPopupWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.isemailvip, null);


        //初始化PopupWindow
        TextView isVipInfo = contentView.findViewById(R.id.tv_suer);

        emailPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置PopupWindow焦点
        emailPopWindow.setFocusable(false);
        //设置允许在外点击消失
        emailPopWindow.setOutsideTouchable(true);

        //设置可触摸
        emailPopWindow.setTouchable(true);

        //显示PopupWindow
        emailPopWindow.showAtLocation(mFrameLayout, Gravity.CENTER, 0, 0);
        setWindowBg(0.5f);

        isVipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(4);
                emailPopWindow.dismiss();
                setWindowBg(1);

            }
        });


    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setWindowBg(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tells listeners, through a ShowMenuEvent with hind "true", to close any open email menu;
     * switchTab sends this on every tab change.
     */
    private void hindEmailMenu() {
        ShowMenuEvent showMenuEvent = new ShowMenuEvent();
        showMenuEvent.setHindMenu("true");
        EventBus.getDefault().post(showMenuEvent);
    }

    /**
     * Any IsVip object posted on the bus opens the email membership popup, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isVip(IsVip isVip) {
        showEmailPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowEmailNavigation(ShowEmailNavigation navigation) {
        if (navigation.getIsShow().equals("true")) {
            emailAloneNavigation.setVisibility(View.INVISIBLE);
            emailNavigation.setVisibility(View.VISIBLE);
           tabNavigationLayout.setVisibility(View.INVISIBLE);
        } else if (navigation.getIsShow().equals("alone")){
            this.emailIndex = navigation.getIndex();
            Log.i(TAG,"isShowEmailNavigation " + this.emailIndex);
            emailAloneNavigation.setVisibility(View.VISIBLE);
            emailNavigation.setVisibility(View.INVISIBLE);
            tabNavigationLayout.setVisibility(View.INVISIBLE);
        } else {
            showMainTable();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each bar's space in the layout, so switching bars does not
     * shift the content above.
     */
    private void showMainTable() {
        emailAloneNavigation.setVisibility(View.INVISIBLE);
        emailNavigation.setVisibility(View.INVISIBLE);
        tabNavigationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the same list object that the helper's success callback fills, so its contents
     * depend on when ContactInfoListHelper calls success. An error leaves it empty.
     */
    public List<ContactBean> getContact() {
        List<ContactBean> contactBeans = new ArrayList<>();
        contactBeans.clear();
        new ContactInfoListHelper(MainActivity.this, new ContactInfoListHelper.GetListener() {
            @Override
            public void success(List<ContactBean> list) {
                contactBeans.addAll(list);
            }

            @Override
            public void error(String msg) {
            }
        });
        return contactBeans;
    }
}
