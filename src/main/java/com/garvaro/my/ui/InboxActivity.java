/*
 * Shows one mail folder, chosen by the title, mode and tableName extras, as a paged list. The list
 * is filled first from the local database and then from the mail server. Local pages go through
 * QueryEmailAsyncTask into querySuccess. Once the database runs short, loadMore switches to
 * DownloadEmailAsyncTask, whose results reach getServiceData, and pull-to-refresh uses the same
 * download task to fetch mail that is prepended. The static flags isRefrsh, queryLocalSql and
 * isLoad steer each step and are shared with the nested tasks, while deletion runs through a modal
 * popup and DeleteEmailAsyncTask, and EventBus events from other screens edit listData in place.
 */
package com.garvaro.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.base.CommonEvent;
import com.garvaro.my.bean.EmailListEvent;
import com.garvaro.my.bean.EmailOperation;
import com.garvaro.my.bean.MessageEvent;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.DeleteOrSeenEmail;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.ui.adapter.InboxAdapter;
import com.garvaro.my.util.CustomPopWindow;
import com.garvaro.my.util.MetricsUtils;
import com.garvaro.my.util.ToastUtil;
import com.garvaro.my.util.WrapList;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.mail.Flags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InboxActivity extends BaseActivity {
    /**
     * True means the next result replaces the list (local query) or is prepended to it (server
     * result); loadMore sets it false so results are appended. Being static, it keeps its value
     * across instances of this screen, and onCreate does not reset it.
     */
    public static boolean isRefrsh = true;
    @BindView(R.id.ll_update_time_unread)
    LinearLayout updateTimeUnRead;
    @BindView(R.id.super_recyclerV)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * While true, loadMore reads the next local page. querySuccess and getServiceData set it false
     * once the database runs short, which sends the next loadMore to the server; querySuccess sets
     * it back to true at the start of every local result.
     */
    public static boolean queryLocalSql = true;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_last_update_time)
    TextView tvLastUpdateTime;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    DownloadEmailAsyncTask emailAsyncTask;
    public DeleteEmailAsyncTask deleteEmailAsyncTask;
    public CustomPopWindow mFileDeletePopWindow;
    @BindView(R.id.inbox_write)
    ImageView inboxWrite;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_no_email)
    TextView tvNoEmail;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_unselect)
    RelativeLayout rlUnselect;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    /**
     * Running count of items added to listData during one load-more chain. onLoadMore resets it to
     * 0, and the chain keeps fetching until it reaches 10 or a source returns fewer than 10 rows.
     */
    private int addNum;
    /**
     * Backing list handed to InboxAdapter; each change here is followed by a notify call so the
     * adapter redraws.
     */
    private List<EmailContentModel> listData = new WrapList<>();
    private List<EmailContentModel> listTemporary = new WrapList<>();
    /**
     * Static folder settings read from the launching Intent and also read by the static nested
     * tasks when they run, so a task sees whatever the most recent instance stored.
     */
    public static String tableName;
    public static String mode;
    private InboxAdapter inboxAdapter;
    public QueryEmailAsyncTask queryEmailAsyncTask;
    public boolean isSelect = false;
    /**
     * Selection shared by reference with InboxAdapter and with DeleteEmailAsyncTask; deleteFinish
     * relies on it still holding the deleted items when the task ends.
     */
    public List<EmailContentModel> mSelectEmailList = new ArrayList<>();
    /**
     * 1-based local page index; QueryEmailAsyncTask turns page 3 with pageSize 30 into offset 60
     * and limit 30.
     */
    public int page = 1;
    public int pageSize = 30;
    /**
     * True while a DownloadEmailAsyncTask is in flight: set in its doInBackground, cleared in its
     * onPostExecute and in onDestroy. While it is set, refresh and load-more only stop their
     * spinners.
     */
    public static boolean isLoad;
    public static String titleText;
    public boolean isSelectAll = false;

    public static String TAG = "InboxActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            titleText = getIntent().getStringExtra("title");
            mode = getIntent().getStringExtra("mode");
            tableName = getIntent().getStringExtra("tableName");
        }
        showLastUpdateTime();
        title.setText(titleText);
        tvRight.setVisibility(View.VISIBLE);
        initRecyclerView();
        queryEmailAsyncTask = new QueryEmailAsyncTask(this, page, pageSize);
        queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
        // In INBOX mode, opening the folder resets the app-wide new-mail count and shows the
        // update-time and unread bar; other modes hide the bar but keep its space.
        if (mode.equals("INBOX")) {
            //清除未读邮件数
            GApp.getInstance().setNewCount(0);
            updateTimeUnRead.setVisibility(View.VISIBLE);
        } else {
            updateTimeUnRead.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Runs the DataProvider count query that matches tableName and mode: the plain, encrpyt or
     * star count for InboxInfo, and the plain count for any other table. It then reapplies
     * titleText, and does nothing without a logged-in user email name.
     */
    public void setTitle() {
        if (GApp.getInstance().getUserInfo() != null
                && GApp.getInstance().getUserInfo().getEmailName() != null) {
            if (tableName.equals("InboxInfo")) {
                if (mode.equals("INBOX")) {
                    DataProvider
                            .queryEmailCount(this, tableName, GApp.getInstance().getUserInfo()
                                    .getEmailName());
                } else if (mode.equals("encrpyt")) {
                    DataProvider.queryEncryptEmailCount(this, tableName, GApp.getInstance()
                            .getUserInfo().getEmailName());
                } else if (mode.equals("star")) {
                    DataProvider.queryStarEmailCount(this, tableName, GApp.getInstance()
                            .getUserInfo().getEmailName());
                }
            } else {
                DataProvider.queryEmailCount(this, tableName, GApp.getInstance().getUserInfo()
                        .getEmailName());
            }
            title.setText(titleText);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        setUnreadCount();
        setTitle();
    }

    /**
     * A count of zero or below is shown as 0.
     */
    public void setUnreadCount() {
        int unReadCount = DataProvider.queryUnReadCount(this, tableName);
        if (unReadCount > 0) {
            tvUnreadCount.setText(unReadCount + "封未读");
        } else {
            tvUnreadCount.setText("0封未读");
        }

    }

    /**
     * Turns the time since the last inbox update stored in GApp into a label, comparing it in
     * milliseconds against the user's update interval. With an interval of 600000 ms, 30 s gives
     * the just-updated text, 5 min gives 5 minutes, and 25 min gives 1500000 % 600000 / 60000 = 5
     * minutes. An elapsed time exactly equal to an interval of at least one minute leaves the
     * label unchanged. A stored time of zero or less shows the just-updated text.
     */
    public void showLastUpdateTime() {
        long currentTimeMillis = GApp.getInstance().getLastUpdateInbox();
        if (currentTimeMillis > 0) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            long updateTimeInerval = GApp.getInstance().getUserInfo().getUpdateTime();
            if (currentTimeMillis > 0 && currentTimeMillis < 60 * 1000) {
                tvLastUpdateTime.setText("刚刚更新");

            } else if (currentTimeMillis >= 1 * 60 * 1000 && currentTimeMillis < updateTimeInerval) {
                tvLastUpdateTime.setText((int) currentTimeMillis / (1000 * 60) + "分钟前更新");

            } else if (currentTimeMillis > GApp.getInstance().getUserInfo().getUpdateTime()) {
                tvLastUpdateTime.setText((currentTimeMillis
                        % GApp.getInstance().getUserInfo().getUpdateTime()) / (1000 * 60) + "分钟前更新");
            }
        } else {
            tvLastUpdateTime.setText("刚刚更新");
        }
    }

    /**
     * Wires pull-to-refresh and load-more to the download and paging logic. It creates the adapter
     * over listData and mSelectEmailList, and the adapter keeps using those same lists afterwards.
     */
    public void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        superRecyclerView.setLayoutManager(linearLayoutManager);
        superRecyclerView.setRefreshEnabled(true);
        superRecyclerView.setLoadMoreEnabled(true);
        superRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // isRefrsh is only set when no download is running, so an in-flight load-more
                // keeps appending its result.
                if (!isLoad) {
                    isRefrsh = true;
                }
                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());
                showLastUpdateTime();
                // Only INBOX and Sent Messages fetch from the server; other modes just end the
                // refresh spinner. queryNewEmail with 1 supplies the reference email and its
                // emailNumber; when it returns null, topNumber stays 0 and a null model is passed
                // on.
                if (!isLoad && mode.equals("INBOX")) {
                    int topNumber = 0;
                    EmailContentModel emailContentModel = DataProvider.queryNewEmail
                            (InboxActivity.this, tableName, 1);
                    if (emailContentModel != null) {
                        topNumber = emailContentModel.emailNumber;
                    }
                    emailAsyncTask = new DownloadEmailAsyncTask(InboxActivity.this, topNumber, emailContentModel, "INBOX");
                    Log.d(TAG, "----最新的一条数据为: " + topNumber);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else if (!isLoad && mode.equals("Sent Messages")) {
                    int topNumber = 0;
                    EmailContentModel emailContentModel = DataProvider.queryNewEmail
                            (InboxActivity.this, tableName, 1);
                    if (emailContentModel != null) {
                        topNumber = emailContentModel.emailNumber;
                    }
                    emailAsyncTask = new DownloadEmailAsyncTask(InboxActivity.this, topNumber, emailContentModel, "Sent Messages");
                    Log.d(TAG, "----最新的一条数据为: " + topNumber);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                Log.d(TAG, "----  " + queryLocalSql + "  " + page);
                addNum = 0;
                loadMore();
            }
        });

        inboxAdapter = new InboxAdapter(this, listData, mSelectEmailList, tableName);
        // Tapping an item's delete control replaces the selection with that one email and turns
        // isSelect on before deleting, so the changeAllSelect call in deleteFinish leaves select
        // mode afterwards.
        inboxAdapter.setOnItemClick(new InboxAdapter.OnItemClicker() {
            @Override
            public void onClick(View view, int position) {
                if (view.getId() == R.id.delete_folder) {
                    mSelectEmailList.clear();
                    mSelectEmailList.add(listData.get(position));
                    isSelect = true;
                    showFileDeletePopWindow();
                }
            }
        });
        superRecyclerView.setAdapter(inboxAdapter);
    }

    /**
     * Chooses the source of the next older batch: the next local page while queryLocalSql is true,
     * otherwise a server download starting from the email that queryNewEmail returns for 2. It
     * clears isRefrsh so the result is appended. With no reference email, in other modes, or while
     * isLoad is set, it only ends the load-more spinner.
     */
    private void loadMore() {

        Log.i(TAG, "loadMore size: " + listData.size());
        Log.i(TAG, "loadMore queryLocalSql: " + queryLocalSql);
        isRefrsh = false;
        if (!isLoad && mode.equals("INBOX")) {
            if (queryLocalSql) {
                page++;
                // Unlike onCreate, paging uses execute(), which runs on the AsyncTask serial
                // executor.
                queryEmailAsyncTask = new QueryEmailAsyncTask(this, page, pageSize);
                queryEmailAsyncTask.execute();
            } else {
                EmailContentModel emailContentModel = DataProvider.queryNewEmail(InboxActivity
                        .this, tableName, 2);
                if (emailContentModel != null) {
                    int topNumber = emailContentModel.emailNumber;
                    emailAsyncTask = new DownloadEmailAsyncTask(this, topNumber, emailContentModel, "INBOX");
                    Log.d(TAG, "----最后的一条数据为: " + topNumber);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeLoadMore();
                }
            }
        } else if (!isLoad && mode.equals("Sent Messages")) {
            if (queryLocalSql) {
                page++;
                queryEmailAsyncTask = new QueryEmailAsyncTask(this, page, pageSize);
                queryEmailAsyncTask.execute();
            } else {
                EmailContentModel emailContentModel = DataProvider.queryNewEmail(InboxActivity
                        .this, tableName, 2);
                if (emailContentModel != null) {
                    int topNumber = emailContentModel.emailNumber;
                    emailAsyncTask = new DownloadEmailAsyncTask(this, topNumber, emailContentModel, "Sent Messages");
                    Log.d(TAG, "----最后的一条数据为: " + topNumber);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeLoadMore();
                }
            }
        } else {
            Log.d(TAG, "----  " + queryLocalSql + "  " + page);
            superRecyclerView.completeLoadMore();
        }
    }

    @OnClick({R.id.inbox_write,
            R.id.left_img,
            R.id.ll_edit,
            R.id.tv_right,
            R.id.ll_delete,
            R.id.ll_all_select,
            R.id.ll_update_time_unread
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.inbox_write:
                Intent intent = new Intent(this, SendEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_right:
                changeAllSelect();
                break;
            case R.id.ll_edit:
                Intent sendIntent = new Intent(this, SendEmailActivity.class);
                startActivity(sendIntent);
                break;
            case R.id.ll_delete:
                if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
                    showFileDeletePopWindow();
                } else {
                    ToastUtil.show(this, "请选择文件后再操作！");
                }
                break;
            case R.id.ll_all_select:
                // Toggles between selecting and clearing every loaded email. isSelectAll records
                // which way the next tap goes, and the label is set to the opposite action.
                if (listData != null && listData.size() > 0) {
                    for (EmailContentModel email : listData) {
                        if (isSelectAll) {
                            mSelectEmailList.remove(email);
                            email.isSelect = false;
                        } else {
                            mSelectEmailList.add(email);
                            email.isSelect = true;
                        }
                    }
                    if (isSelectAll) {
                        tvAllSelect.setText("全选");
                    } else {
                        tvAllSelect.setText("取消全选");
                    }
                    isSelectAll = !isSelectAll;
                    inboxAdapter.notifyDataSetChanged();
                    setTitle();
                }
                break;
        }
    }

    /**
     * Toggles select mode. Leaving it clears every selected item's flag and the selection and
     * restores the normal bottom bar; entering it starts with an empty selection and shows the
     * select bar. In both cases the select-all toggle and its label are reset.
     */
    public void changeAllSelect() {
        if (isSelect) {
            if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
                for (EmailContentModel file : mSelectEmailList) {
                    file.isSelect = false;
                }
            }
            tvRight.setText("选择");
            mSelectEmailList.clear();
            inboxAdapter.setSelect(false);
            rlUnselect.setVisibility(View.VISIBLE);
            rlSelect.setVisibility(View.GONE);
        } else {
            mSelectEmailList.clear();
            inboxAdapter.setSelect(true);
            tvRight.setText("取消");
            rlUnselect.setVisibility(View.GONE);
            rlSelect.setVisibility(View.VISIBLE);
        }
        isSelect = !isSelect;
        isSelectAll = false;
        tvAllSelect.setText("全选");
    }

    /**
     * Shows a modal progress popup that outside touches cannot dismiss, then deletes the current
     * selection in the background. The popup stays up until deleteFinish dismisses it.
     */
    public void showFileDeletePopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_encrypt_file, null);
        int width = MetricsUtils.dip2px(this, 250.0f);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText("邮件删除中");
        mFileDeletePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f)
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .size(width, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // The task stores the live selection list it is given, so the list must keep its contents
        // until deleteFinish runs.
        deleteEmailAsyncTask = new DeleteEmailAsyncTask(this, mSelectEmailList);
        deleteEmailAsyncTask.execute();
    }

    /**
     * Runs on the main thread after the delete task finishes. It removes the deleted emails from
     * the list, clears their flags and the selection, toggles select mode through changeAllSelect,
     * then dismisses the popup and refreshes the counts.
     */
    public void deleteFinish() {
        for (EmailContentModel model : mSelectEmailList) {
            listData.remove(model);
        }
        if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
            for (EmailContentModel file : mSelectEmailList) {
                file.isSelect = false;
            }
        }
        mSelectEmailList.clear();
        // changeAllSelect toggles isSelect rather than forcing it off.
        changeAllSelect();
        inboxAdapter.notifyDataSetChanged();
        if (mFileDeletePopWindow != null) {
            mFileDeletePopWindow.dissmiss();
            mFileDeletePopWindow = null;
        }
        setTitle();
    }

    /**
     * Handles a server download result. During refresh the new mail is prepended and both spinners
     * end. During load-more it is appended and the growth is added to addNum: with addNum and the
     * batch both under 10 the chain ends, with only addNum under 10 another server page is
     * fetched, and otherwise the chain ends with addNum reset. For example, a chain that added 4
     * local rows and then gets 3 from the server reaches addNum 7 with a batch of 3, so it stops.
     */
    public void getServiceData(List<EmailContentModel> modelList) {
        int count = listData.size();
        Log.i(TAG, "onPostExecute: 远程数据库查询完毕 size: " + count);
        Log.i(TAG, "onPostExecute: 远程数据库查询完毕 isRefrsh: " + isRefrsh);

        if (modelList != null && modelList.size() > 0) {
            Log.i(TAG, "onPostExecute: 远程数据库查询完毕 modelList: "
                    + modelList.size());
            if (isRefrsh) {
                listData.addAll(0, modelList);
                inboxAdapter.notifyDataSetChanged();
                superRecyclerView.completeLoadMore();
                superRecyclerView.completeRefresh();
                int unReadCount = DataProvider.queryUnReadCount(InboxActivity.this, tableName);
                tvUnreadCount.setText(unReadCount + "封未读");
                setTitle();
            } else {
                listData.addAll(modelList);
                addNum += listData.size() - count;
                Log.i(TAG, "onPostExecute: 远程数据库查询完毕 addNum: " + addNum);
                if (addNum < 10 && modelList.size() < 10) {
                    Log.i(TAG, "getServiceData: 已经从服务器查询完毕所有邮件");
                    superRecyclerView.completeLoadMore();
                    superRecyclerView.completeRefresh();
                    addNum = 0;
                    int unReadCount = DataProvider.queryUnReadCount(InboxActivity.this, tableName);
                    tvUnreadCount.setText(unReadCount + "封未读");
                } else if (addNum < 10) {
                    Log.i(TAG, "getServiceData: 查询成功但是总数不够10条，继续查询");
                    // Forces the next loadMore to go to the server instead of the local database.
                    queryLocalSql = false;
                    loadMore();
                } else {
                    Log.i(TAG, "getServiceData: 查询成功并且总数够10条");
                    addNum = 0;
                    superRecyclerView.completeLoadMore();
                    superRecyclerView.completeRefresh();
                }
                setTitle();
                inboxAdapter.notifyDataSetChanged();
            }
            showEmailList();
        } else {
            // A null or empty result still ends both spinners and refreshes the counts, leaving
            // the list unchanged.
            inboxAdapter.notifyDataSetChanged();
            superRecyclerView.completeLoadMore();
            superRecyclerView.completeRefresh();
            int unReadCount = DataProvider.queryUnReadCount(InboxActivity.this, tableName);
            tvUnreadCount.setText(unReadCount + "封未读");
            setTitle();
        }

    }


    /**
     * Only ends the spinners; the list and the static flags are left as they are.
     */
    public void getServiceDataFail() {
        superRecyclerView.completeRefresh();
        superRecyclerView.completeLoadMore();
    }

    /**
     * Only ever reveals the list; hiding it for an empty list is done at the end of updateList.
     */
    private void showEmailList() {
        if (listData.size() > 0) {
            tvNoEmail.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles one local page. On refresh the list is replaced, otherwise the page is appended, and
     * the net growth is added to addNum. Fewer than 10 added together with fewer than 10 rows
     * returned means the database is used up, so the chain moves on to the server. Fewer than 10
     * added with a full batch reads the next local page, and otherwise both spinners end. From an
     * empty list, a first page of 4 rows gives addNum 4 and switches to the server, while a page
     * of 30 gives 30 and stops.
     */
    public void querySuccess(int page, List<EmailContentModel> modelList) {
        Log.i(TAG, "querySuccess: size " + modelList.size());
        Log.i(TAG, "querySuccess: queryLocalSql " + queryLocalSql);
        queryLocalSql = true;
        int count = listData.size();
        if (isRefrsh) {
            listData.clear();
        }
        listData.addAll(modelList);
        inboxAdapter.notifyDataSetChanged();
        showEmailList();
        // count is taken before the refresh clear, so a refresh that returns as many rows as were
        // shown adds 0 here.
        addNum += listData.size() - count;
        Log.i(TAG, "querySuccess: addNum " + addNum);
        if (addNum < 10 && modelList.size() < 10) {
            queryLocalSql = false;
            loadMore();
        } else if (addNum < 10) {
            loadMore();
        } else {
            inboxAdapter.notifyDataSetChanged();
            superRecyclerView.completeLoadMore();
            superRecyclerView.completeRefresh();
        }
    }

    /**
     * Reads one page of the folder from the local database off the main thread and hands it to
     * querySuccess. It holds the activity weakly so a finished screen is not kept alive, and it
     * reads the static mode and tableName when it runs.
     */
    static class QueryEmailAsyncTask extends AsyncTask<Void, Void, List<EmailContentModel>> {
        private WeakReference<Activity> activityWeakReference;
        int page;
        int pageSize;

        public QueryEmailAsyncTask(InboxActivity activity, int page, int pageSize) {
            this.activityWeakReference = new WeakReference(activity);
            this.page = page;
            this.pageSize = pageSize;
        }

        @Override
        protected List<EmailContentModel> doInBackground(Void... params) {
            try {
                Log.d(TAG, "查询本地数据库-------------------");
                // Without a logged-in user that has an email name, or on any exception, the result
                // is null; onPostExecute turns that into an empty list so the paging logic still
                // runs.
                if (GApp.getInstance().getUserInfo() != null &&
                        !TextUtils.isEmpty(GApp.getInstance().getUserInfo().getEmailName())) {
                    // The encrpyt and star modes read InboxInfo whatever tableName is. Star mode
                    // also reads the same page of SendInfo and appends it, so one star page can
                    // hold up to twice pageSize rows, for example 60 for a pageSize of 30.
                    if (mode.equals("encrpyt")) {
                        List<EmailContentModel> emailList = DataProvider.queryEncryptEmail(activityWeakReference.get(), "InboxInfo", (page - 1)
                                * pageSize, pageSize);
                        Log.d(TAG, "--数据库查询结束---" + emailList.size() + "---tableName---  " + tableName);
                        return emailList;
                    } else if (mode.equals("star")) {
                        List<EmailContentModel> emailList = DataProvider.queryStarEmail(activityWeakReference.get(), "InboxInfo", (page - 1)
                                * pageSize, pageSize);
                        List<EmailContentModel> sentStarEmails = DataProvider.queryStarEmail(activityWeakReference.get(), "SendInfo", (page - 1)
                                * pageSize, pageSize);
                        Log.d(TAG, "--数据库查询结束---" + emailList.size() + "---tableName---  " + tableName);
                        emailList.addAll(sentStarEmails);
                        return emailList;
                    } else {
                        int start = (page - 1) * pageSize;
                        Log.d(TAG, "--start  " + start);
                        List<EmailContentModel> emailList = DataProvider.queryEmail(activityWeakReference.get(), tableName, (page - 1)
                                * pageSize, pageSize);
                        Log.d(TAG, "--数据库查询结束---" + emailList.size() + "---tableName---  " + tableName);
                        return emailList;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<EmailContentModel> modelList) {
            super.onPostExecute(modelList);
            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            Log.i(TAG, "onPostExecute: " + modelList.size());
            Log.i(TAG, "onPostExecute: page " + page);
            // If the activity has been collected, the result is dropped and no spinner is ended.
            InboxActivity instance = ((InboxActivity) activityWeakReference.get());
            if (instance != null) {
                instance.querySuccess(page, modelList);
            }
        }
    }

    /**
     * Deletes the given emails off the main thread, then calls deleteFinish if the activity still
     * exists.
     */
    static class DeleteEmailAsyncTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<Activity> activityWeakReference;
        public List<EmailContentModel> selectMode;

        public DeleteEmailAsyncTask(InboxActivity activity, List<EmailContentModel> selectMode) {
            this.activityWeakReference = new WeakReference(activity);
            this.selectMode = selectMode;
        }

        @Override
        protected Void doInBackground(Void... params) {
            deleteMail(activityWeakReference.get(), selectMode);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            InboxActivity ins = ((InboxActivity) activityWeakReference.get());
            if (ins != null) {
                ins.deleteFinish();
            }
        }

        /**
         * For InboxInfo and SendInfo, the emails are first flagged DELETED on the server as one
         * batch. Each one is then updated locally by Id and, when that succeeds, copied into
         * DeleteInfo. For other tables each row is deleted locally and copied into DeleteInfo on
         * success, except in DeleteInfo itself, where deletion is final. Null entries are skipped,
         * and a null or empty list does nothing.
         */
        public void deleteMail(Activity context, List<EmailContentModel> selectMode) {
            if (selectMode != null && selectMode.size() > 0) {
                if (tableName.equals("InboxInfo") || tableName.equals("SendInfo")) {
                    DeleteOrSeenEmail.deleteOrSeenServerEmail(selectMode, tableName, Flags.Flag.DELETED);
                }
                for (int i = 0; i < selectMode.size(); i++) {
                    if (selectMode.get(i) != null) {
                        if (tableName.equals("InboxInfo") || tableName.equals("SendInfo")) {
                            boolean ret = DataProvider.updateEmailData(context, tableName, selectMode.get(i).Id);
                            if (ret) {
                                DataProvider.insertData(context, selectMode.get(i), "DeleteInfo");
                            }
                        } else {
                            boolean ret = DataProvider.deleteEmailData(context, tableName, selectMode.get(i).Id);
                            if (ret && !tableName.equals("DeleteInfo")) {
                                DataProvider.insertData(context, selectMode.get(i), "DeleteInfo");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches mail from the server through EmailRequest.queryEmail, relative to topNumber and the
     * reference email, and hands the list to getServiceData. type selects the table: Sent Messages
     * uses SendInfo, and anything else uses InboxInfo.
     */
    static class DownloadEmailAsyncTask extends AsyncTask<Integer, Void, List<EmailContentModel>> {
        private WeakReference<Activity> activityWeakReference;
        int topNumber;
        private EmailContentModel emailContentModel;
        private String type;

        public DownloadEmailAsyncTask(InboxActivity activity, int topNumber, EmailContentModel emailContentModel, String type) {
            this.activityWeakReference = new WeakReference(activity);
            this.topNumber = topNumber;
            this.emailContentModel = emailContentModel;
            this.type = type;
        }

        @Override
        protected List<EmailContentModel> doInBackground(Integer... params) {
            Log.d(TAG, "---------获取远程服务器数据-------------");
            // Set from the background thread so that refresh and load-more requests made meanwhile
            // are ignored; onPostExecute clears it even when the activity is gone.
            isLoad = true;
            String table_name = "InboxInfo";
            if (type.equals("Sent Messages")) {
                table_name = "SendInfo";
            }
            // The direction follows isRefrsh as read when the task runs: 1 for refresh and 2 for
            // load-more, the same values onRefresh and loadMore pass to queryNewEmail.
            if (isRefrsh) {
                return EmailRequest.queryEmail(activityWeakReference.get(), table_name, type, topNumber, 1, emailContentModel);
            } else {
                return EmailRequest.queryEmail(activityWeakReference.get(), table_name, type, topNumber, 2, emailContentModel);
            }
        }

        @Override
        protected void onPostExecute(List<EmailContentModel> modelList) {
            super.onPostExecute(modelList);
            Log.i(TAG, "onPostExecute: 远程数据库查询完毕");
            isLoad = false;
            InboxActivity instance = ((InboxActivity) activityWeakReference.get());
            if (instance != null) {
                instance.getServiceData(modelList);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(final CommonEvent event) {
        if (event == null) {
            return;
        }

        switch (event.type) {
            case addNewEmailList:
                EmailListEvent emailListEvent = (EmailListEvent) event.value;
                if (emailListEvent != null) {
                    addNewEmailList(emailListEvent);
                }
                break;
        }
    }

    /**
     * Prepends synced emails in INBOX and Sent Messages modes only, and only for event type 1. For
     * these modes the update label is refreshed even when the event carries nothing to add.
     */
    public void addNewEmailList(EmailListEvent event) {
        Log.d(TAG, mode + "  addNewEmailList   ");
        if (mode.equals("INBOX") || mode.equals("Sent Messages")) {
            showLastUpdateTime();
            if (event.type == 1 && inboxAdapter != null && event.emailContentModels != null) {
                Log.d("queryEmail", "updateAllEmailList ===> 同步邮件总数" + event.emailContentModels.size());
                listData.addAll(0, event.emailContentModels);
                inboxAdapter.notifyDataSetChanged();
                showEmailList();
                setUnreadCount();
                setTitle();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addHistoryEmail(EmailContentModel emailContentModel) {
        Log.d(TAG, mode + "  addHistoryEmail   ");
        if (mode.equals("INBOX")) {
            if (listData != null && inboxAdapter != null) {
                listData.add(emailContentModel);
                inboxAdapter.notifyDataSetChanged();
                showEmailList();
                setUnreadCount();
                setTitle();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(MessageEvent event) {
        if (event != null) {
            Log.d(TAG, "-----updateList----" + event.position + "  " + listData.size());
            int position = event.getPosition();
            // After a deletion, posts an EmailOperation naming the email to show next. At the
            // first position the next email slides into index 0. At the last position it steps
            // back one, so deleting index 4 of 5 posts index 3 with totalCount 4. In between, the
            // following email takes the same index. When nothing is left, an EmailOperation with
            // no model is posted.
            if (event.type == 1) {//删除邮件后调用
                if (position == 0) {
                    listData.remove(position);
                    inboxAdapter.notifyDataSetChanged();
                    if (listData.size() > 0) {
                        EmailOperation emailOperation = new EmailOperation();
                        emailOperation.position = position;
                        emailOperation.totalCount = listData.size();
                        emailOperation.model = listData.get(position);
                        EventBus.getDefault().post(emailOperation);
                    } else {
                        EmailOperation emailOperation = new EmailOperation();
                        EventBus.getDefault().post(emailOperation);
                    }
                } else if (position == (listData.size() - 1)) {
                    listData.remove(position);
                    inboxAdapter.notifyDataSetChanged();
                    position -= 1;
                    if (listData.size() > position && position >= 0) {
                        EmailOperation emailOperation = new EmailOperation();
                        emailOperation.position = position;
                        emailOperation.totalCount = listData.size();
                        emailOperation.model = listData.get(position);
                        EventBus.getDefault().post(emailOperation);
                    } else {
                        EmailOperation emailOperation = new EmailOperation();
                        EventBus.getDefault().post(emailOperation);
                    }
                } else {
                    listData.remove(position);
                    inboxAdapter.notifyDataSetChanged();
                    EmailOperation emailOperation = new EmailOperation();
                    emailOperation.position = position;
                    emailOperation.totalCount = listData.size();
                    emailOperation.model = listData.get(position);
                    EventBus.getDefault().post(emailOperation);
                }
            } else if (event.type == 0) {//切换邮件后调用
                EmailOperation emailOperation = new EmailOperation();
                emailOperation.totalCount = listData.size();
                emailOperation.model = listData.get(position);
                emailOperation.position = position;
                EventBus.getDefault().post(emailOperation);
            } else if (event.type == 2) {//标记星标
                if (listData.size() > position) {
                    listData.get(position).isStar = 1;
                    inboxAdapter.notifyDataSetChanged();
                }
            } else if (event.type == 3) {//取消标星
                Log.d(TAG, "取消标星----position  " + position);
                if (listData.size() > position) {
                    listData.get(position).isStar = 0;
                    // In star mode an unstarred email no longer belongs in this folder, so it is
                    // removed as well.
                    if (mode.equals("star")) {
                        listData.remove(position);
                    }
                    inboxAdapter.notifyDataSetChanged();
                }
            } else if (event.type == 4) {//删除附件后刷新界面
                // Copies the new attachment list into the shown email; the adapter is not notified
                // here.
                if (listData.size() > position) {
                    if (event.emailContentModel != null) {
                        listData.get(position).attachmentList = event.emailContentModel.attachmentList;
                    }
                }
            } else if (event.type == 5) {//草稿箱界面删除邮件
                // Types 5 and 6 apply only when the folder table is DrafsInfo; type 6 swaps in the
                // edited email at the same index.
                if (tableName.equals("DrafsInfo")) {
                    if (listData.size() > position) {
                        listData.remove(position);
                        inboxAdapter.notifyDataSetChanged();
                    }
                }
            } else if (event.type == 6) {//草稿箱界面更新邮件
                if (tableName.equals("DrafsInfo")) {
                    if (listData.size() > position) {
                        listData.remove(position);
                        listData.add(position, event.emailContentModel);
                        inboxAdapter.notifyDataSetChanged();
                    }
                }
            } else if (event.type == 7) {
                if (listData.size() > position) {
                    listData.remove(position);
                    // Notifies only the removed row, at adapter index position + 1.
                    inboxAdapter.notifyItemRemoved(position + 1);
                }
            } else if (event.type == 8) {
                // Reloads every page loaded so far in one local query: page 1 with a size of page
                // × pageSize, so 90 rows when page is 3 and pageSize is 30. The result replaces
                // the list because isRefrsh is true.
                isRefrsh = true;
                queryEmailAsyncTask = new QueryEmailAsyncTask(this, 1, page * pageSize);
                queryEmailAsyncTask.execute();
            }
            if (listData.size() == 0) {
                tvNoEmail.setVisibility(View.VISIBLE);
                superRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isLoad = false;
        if (queryEmailAsyncTask != null && queryEmailAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            queryEmailAsyncTask.cancel(true);
            queryEmailAsyncTask = null;
        }
        if (emailAsyncTask != null && emailAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            emailAsyncTask.cancel(true);
            emailAsyncTask = null;
        }
        if (deleteEmailAsyncTask != null && deleteEmailAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            deleteEmailAsyncTask.cancel(true);
            deleteEmailAsyncTask = null;
        }
    }
}
