/*
 * Shows one stored email on a detail screen: a header, the body in a WebView, a grid of
 * attachments and inline (cid) images, plus previous/next, star, delete, reply and forward
 * actions. onCreate reads the email from the intent, and showData(1) draws it. For an encrypted
 * body it asks the server for a key, decrypts the text in memory and draws again through
 * showData(2). Attachments with no local path are downloaded by an AsyncTask. Each result goes to
 * downloadAttachmentSuccess, which either tells the handler directly or first decrypts the file
 * into a "decrypt" folder on a background thread. The handler, the network callbacks and the
 * threads all share emailContentModel, listData and position, and an EmailOperation received in
 * updateList swaps in a different email.
 */
package com.garvaro.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.EmailOperation;
import com.garvaro.my.bean.EncryptBean;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.MessageEvent;
import com.garvaro.my.bean.encrypt.RequireBean;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.DeleteEmialPosition;
import com.garvaro.my.email.DeleteOrSeenEmail;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.UpdateEmailAdapter;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireDecryptKDResponse;
import com.garvaro.my.ui.adapter.EmaiContentShowAdapter;
import com.garvaro.my.util.ConfirmHelper;
import com.garvaro.my.util.CustomPopWindow;
import com.garvaro.my.util.FolderUtil;
import com.garvaro.my.util.GridSpacingItemDecoration;
import com.garvaro.my.util.JsonUtil;
import com.garvaro.my.util.ToastUtil;
import com.garvaro.my.webview.HtmlHelper;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import javax.mail.Flags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus for the whole life of the screen (onCreate to onDestroy), so updateList
 * can receive EmailOperation events on the main thread.
 */
public class EmailContentShowActivity extends BaseActivity {

    public static String TAG = "EmailContentShowActivity";
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.web_email_content)
    WebView webEmailContent;
    @BindView(R.id.tv_attach)
    TextView tvAttach;
    @BindView(R.id.super_recyclerV)
    RecyclerView superRecyclerView;
    @BindView(R.id.image_last)
    ImageView imageLast;
    @BindView(R.id.image_next)
    ImageView imageNext;
    @BindView(R.id.image_delete)
    ImageView imageDelete;
    @BindView(R.id.image_more)
    ImageView imageMore;
    @BindView(R.id.mail_toolbar)
    LinearLayout mail_toolbar;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_CCreceiver)
    TextView tvCcReceiver;
    @BindView(R.id.tv_recall)
    TextView tv_recall;
    /**
     * Adapter for the two-column attachment grid; it renders listData and reports clicks on a
     * row's file, picture or download views.
     */
    EmaiContentShowAdapter showEmailFileAdapter;
    /**
     * Working list of the current email's attachments. Download tasks, decryption and handler
     * messages all refer to rows by their index here, so an index held by a running task points
     * into this list's current order.
     */
    List<FileBean> listData = new ArrayList<>();
    /**
     * The email being shown. updateList replaces it, and the body-decryption callback changes its
     * content and isEncrypte fields in place.
     */
    EmailContentModel emailContentModel;

    /**
     * Database table the email came from. It picks the table that updates go to, the server folder
     * used for downloads ("SendInfo" means "Sent Messages"), and whether delete removes the row
     * ("DeleteInfo") or moves it there.
     */
    String tableName = "";
    /**
     * Size of the caller's list; together with position it decides whether the previous/next
     * buttons are greyed out and whether delete events are posted.
     */
    int totalCount = 0;

    List<EmailContentModel> list = new ArrayList<>();
    /**
     * Index of this email in the caller's list. It is sent with every MessageEvent and with the
     * star and delete events.
     */
    int position = 0;
    /**
     * Starts true and becomes false when the body-key request is refused or fails. While it is
     * false, clicks open the raw attachment path even when a decrypted copy exists. The adapter
     * learns the new value only on the next showAttachmentData.
     */
    public boolean DecryptionPermissions = true;
    //记录邮件的详情
    public boolean isShowDetails = false;
    /**
     * Holds the still-encrypted plain-text body between the key request and its answer; the
     * decrypted text then replaces it.
     */
    public String emailTextContent;
    /**
     * Holds the still-encrypted HTML body between the key request and its answer.
     * showEmailContentData fills at most one of this and emailTextContent.
     */
    public String emailHypeContent;
    /**
     * Dialog that warns the reader the email is a burn-after-reading one.
     */
    private ConfirmHelper loadingHelper;
    /**
     * The model that has already been through burn-after-reading deletion in a download callback.
     * It is compared by reference, so several attachment downloads for the same email delete it
     * only once.
     */
    private EmailContentModel burnedModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens right after setContentView, so the @BindView fields are ready before any
        // of the show methods below touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_show);
        ButterKnife.bind(this);
        // Registered before anything is drawn, so an EmailOperation posted early is not missed.
        EventBus.getDefault().register(this);
        // Contact list that getNickName uses to turn sender addresses into display names.
        mListBean = GApp.getInstance().getContactBeanList();
        Intent intent = getIntent();
        if (intent != null) {
            // With no "email" extra the model stays null: seenServerEmail and showData both return
            // at once, and the screen stays empty.
            emailContentModel = (EmailContentModel) intent.getSerializableExtra("email");
            position = intent.getIntExtra("position", 0);
            tableName = intent.getStringExtra("tableName");
            totalCount = intent.getIntExtra("totalCount", 0);
        }

        // Sets the SEEN flag on the server message from a background thread; the server call does
        // not block the first render.
        seenServerEmail();

        initRecyclerView();
        // Type 1 is the first render. Only it starts the body-key request, automatic attachment
        // downloads and cid-image decryption. Type 2 (after the body is decrypted) and type 3
        // (after a cid image is decrypted) only redraw.
        showData(1);

        // A burn-after-reading email (isDestroy == 1) is deleted as soon as it is opened.
        if (emailContentModel!=null&&emailContentModel.isDestroy==1){
            loadingHelper = new ConfirmHelper(this);
            loadingHelper.showConfirm("这一封阅后即焚邮件，阅读后即将删除");
            // An Id of 0 means the model has no database row id. Rows with the same subject are
            // looked up and matched on exact sendTime; if several match, the last one wins, and if
            // none match, Id stays 0.
            if (emailContentModel.Id==0){
                List<EmailContentModel> list = DataProvider.queryEmail(this, tableName,emailContentModel.subject);
                if (list!=null&&list.size()>0){
                    for (EmailContentModel emailModel : list){
                        if (emailModel.sendTime==emailContentModel.sendTime){
                            emailContentModel.Id=emailModel.Id;
                        }
                    }
                }
            }

            // Sets the DELETED flag on the server copy, using the same background path as
            // seenServerEmail.
            deleteServerEmail();

            // Updates the row by Id in the current table. Only a successful update posts
            // MessageEvent code 7 with this position.
            boolean result = DataProvider.updateEmailData(this, tableName, emailContentModel.Id);
            if (result) {
                EventBus.getDefault().post(new MessageEvent(position, 7));
            }

            // INVISIBLE rather than GONE, so the toolbar keeps its space while its buttons can no
            // longer be used.
            mail_toolbar.setVisibility(View.INVISIBLE);
        }
    }

    public void initRecyclerView() {
        // Sets a 5dp gap between grid items, converted to pixels for this screen's density, in a
        // grid with the same column count of 2 as the layout manager.
        superRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 5), false));
        superRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        showEmailFileAdapter = new EmaiContentShowAdapter(this, listData);
        // One listener for every row; it branches on which child view inside the row was clicked.
        showEmailFileAdapter.setOnItemClick(new EmaiContentShowAdapter.onItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_file: {
                        // The raw downloaded path is the default. The decrypted copy is used only
                        // when the file is marked encrypted, a decryptPath exists and
                        // DecryptionPermissions is still true.
                        String fileUrl = listData.get(position).path;
                        if (listData.get(position).isEncrypt == 1 && !TextUtils.isEmpty(listData.get(position).decryptPath) && DecryptionPermissions) {
                            fileUrl = listData.get(position).decryptPath;
                        }
                        Activity mActivity = EmailContentShowActivity.this;
                        Intent intent = new Intent(EmailContentShowActivity.this, FileShowActivity.class);
                        intent.putExtra("name", listData.get(position).name);
                        intent.putExtra("path", fileUrl);
                        startActivity(intent);
                        break;
                    }
                    case R.id.picture_image: {
                        // Preview with PictureSelector, using a list of one item opened at index
                        // 0. The same raw-versus-decrypted path rule as for files decides which
                        // file is shown.
                        List<LocalMedia> selectMedias = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        String filePath =  listData.get(position).path;
                        if (listData.get(position).isEncrypt == 1 && !TextUtils.isEmpty(listData.get(position).decryptPath) && DecryptionPermissions) {
                            filePath = listData.get(position).decryptPath;
                        }
                        media.setPath(filePath);
                        media.setName(listData.get(position).name);
                        media.setMimeType(listData.get(position).mimeType);
                        selectMedias.add(media);
                        PictureSelector.create(EmailContentShowActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectMedias);

                        break;
                    }
                    case R.id.ll_download: {
                        ToastUtil.show(EmailContentShowActivity.this, "开始下载-----");
                        // Setting isDownload before notifying makes the row show its in-progress
                        // state at once; downloadFail or handler messages 100/101/200 clear it
                        // again.
                        listData.get(position).isDownload = true;
                        showEmailFileAdapter.notifyItemChanged(position);
                        String fileName = listData.get(position).name;
                        // The email number and uid are read from the model at click time, so the
                        // task downloads from whichever email is shown when the button is pressed.
                        int emailNumber = emailContentModel.emailNumber;
                        String emailUid = emailContentModel.emailUUid;
                        DownloadAtttachmentAnycnkTask task = new DownloadAtttachmentAnycnkTask(EmailContentShowActivity.this, position, fileName, emailNumber, emailUid);
                        // Each task gets a new cached thread pool instead of AsyncTask's default
                        // serial executor, so several downloads can run at the same time.
                        task.executeOnExecutor(Executors.newCachedThreadPool());
                        break;
                    }
                }
            }
        });
        superRecyclerView.setAdapter(showEmailFileAdapter);
    }

    /**
     * Returns early when there is no model. The order is header, then body (which may start the
     * key request), then attachments (which may start downloads), then cid images (which may start
     * decryption), then the star icon.
     */
    public void showData(int type) {
        if (emailContentModel == null) {
            return;
        }
        showHeader();
        showEmailContentData(type);
        showAttachmentData(type);
        showCidPicture(type);
        showBottomBtn();
    }

    public void showHeader() {
        // Looks up the mipmap ids by name at run time; getIdentifier gives 0 when a name is not
        // found.
        int imageLastIndex = getResources().getIdentifier("mail_content_icon2", "mipmap", getPackageName());
        int imageLastIndexUnChecked = getResources().getIdentifier("mail_content_icon2_unclick", "mipmap", getPackageName());
        int imageNextIndex = getResources().getIdentifier("mail_content_icon3", "mipmap", getPackageName());
        int imageNextIndexUnChecked = getResources().getIdentifier("mail_content_icon3_unclick", "mipmap", getPackageName());
        imageLast.setImageResource(imageLastIndex);
        imageNext.setImageResource(imageNextIndex);
        // Clamps a negative position back to 0 and greys the previous button. Next is greyed at
        // the last index; for example, with totalCount 5 that is position 4, and with totalCount 0
        // any position of 0 or more counts as last.
        if (position <= 0) {
            position = 0;
            imageLast.setImageResource(imageLastIndexUnChecked);
        } else {
            imageLast.setImageResource(imageLastIndex);
        }
        if (position >= totalCount - 1) {
            imageNext.setImageResource(imageNextIndexUnChecked);
        } else {
            imageNext.setImageResource(imageNextIndex);
        }


        if (emailContentModel != null) {
            tvSubject.setText(emailContentModel.subject);
            showDetailsContent();
        }
    }

    /**
     * Switches between a short header (display name and date only, receivers hidden) and a full
     * one (labelled sender, date, receivers, and CC when present), based on isShowDetails.
     */
    public void showDetailsContent(){
        if (isShowDetails) {
            tvReceiver.setVisibility(View.VISIBLE);
            tvDetails.setText("隐藏");
            tvSend.setText("发件人: " + getNickName(emailContentModel.fromAddress));
            // sendTime is read as epoch milliseconds and formatted in the device's default time
            // zone.
            Date date = new Date(emailContentModel.sendTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            tvData.setText("时间: " + format.format(date));
            tvReceiver.setText("收件人: " + emailContentModel.receiveAddress);
            // In the full view the CC line is shown only when toCCAddress is non-empty; otherwise
            // it keeps the GONE state set by the short view.
            if (emailContentModel.toCCAddress != null && !TextUtils.isEmpty(emailContentModel.toCCAddress)) {
                tvCcReceiver.setText("抄送人: " + emailContentModel.toCCAddress);
                tvCcReceiver.setVisibility(View.VISIBLE);
            }
        } else {
            tvReceiver.setVisibility(View.GONE);
            tvCcReceiver.setVisibility(View.GONE);
            tvSend.setText(getNickName(emailContentModel.fromAddress));
            Date date = new Date(emailContentModel.sendTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            tvData.setText(format.format(date));
            tvDetails.setText("详情");
        }
    }


    public void showEmailContentData(int type) {
        //判断邮件的文本内容，是否加密
        if (this.emailContentModel.isEncrypte == 1 && this.emailContentModel.fileId != null && !this.emailContentModel.fileId.isEmpty() && type == 1) {
            // The first render of an encrypted body that has a fileId copies its ciphertext (HTML
            // first, else plain text) into the holders and starts the asynchronous key request.
            // The rest of this method still runs, but it does not load the WebView for an
            // encrypted body on type 1.
            this.emailHypeContent = null;
            this.emailTextContent = null;
            if (this.emailContentModel.hyperContent != null && !this.emailContentModel.hyperContent.isEmpty()) {
                this.emailHypeContent = this.emailContentModel.hyperContent;
            } else if (this.emailContentModel.content != null && !this.emailContentModel.content.isEmpty()) {
                this.emailTextContent = this.emailContentModel.content;
            }
            requestDecyptFileKD(this.emailContentModel.fileId);
        }


        // HTML wins when it is non-empty; otherwise plain text is used; if both are null, the page
        // is empty.
        String content = "";
        if (emailContentModel.hyperContent != null && emailContentModel.hyperContent.length() > 0) {
            content = emailContentModel.hyperContent;
        } else if (emailContentModel.content != null) {
            content = emailContentModel.content;
        }

        Log.d(TAG, "---");

        // HtmlHelper turns the raw body into the HTML document that is displayed.
        String html = HtmlHelper.getInstance().processContentHtml(getApplicationContext(), content);
        Log.d(TAG, "html---");
        webEmailContent.setVisibility(View.VISIBLE);

        WebSettings webSettings = webEmailContent.getSettings();
        // JavaScript is off, so scripts inside the mail body do not run.
        webSettings.setJavaScriptEnabled(false);
        // Intercepts two kinds of links: mailto opens the composer, and a link equal to
        // GApp.downloadUrl opens outside the app with ACTION_VIEW. Any other link falls through to
        // the default handling.
        webEmailContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("mailto:")) {
                    // The older String overload opens the composer without a recipient; only the
                    // WebResourceRequest overload below passes one.
                    Intent intent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    startActivity(intent);
                    return true;
                }

                if (url != null && url.equals(GApp.downloadUrl)) {
                    Uri uri = Uri.parse(url);
                    // 声明一个意图，用于启动一个网页浏览器
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    return true;
                }

                // The default WebViewClient answer is false, which lets the WebView load the link
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Log.d(TAG, "shouldOverrideUrlLoading-----" + request.getUrl().toString());
                String url = request.getUrl().toString();
                if (url.indexOf("mailto:") != -1 && url.startsWith("mailto:")) {
                    String personName = url.substring(url.indexOf(":") + 1, url.length());
                    Intent intent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    intent.putExtra("receiverPerson", personName);
                    startActivity(intent);
                    return true;
                }

                if (url != null && url.equals(GApp.downloadUrl)) {
                    Uri uri = Uri.parse(url);
                    // 声明一个意图，用于启动一个网页浏览器
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // Runs after HTML processing so that inline image names in the final markup point to local
        // files.
        String htmlData = changeCidImageURL(html);

        Log.d(TAG, "changeCidImageURL----");


        webEmailContent.getSettings().setDomStorageEnabled(true);
        webEmailContent.getSettings().setSupportZoom(true);
        webEmailContent.getSettings().setBuiltInZoomControls(true);
        // Overview mode together with a wide viewport scales the page to fit the screen width;
        // SINGLE_COLUMN reflows text into one column.
        webEmailContent.getSettings().setLoadWithOverviewMode(true);
        webEmailContent.getSettings().setUseWideViewPort(true);
        webEmailContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webEmailContent.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webEmailContent.getSettings().setAllowFileAccessFromFileURLs(false);


        // Loads only plaintext bodies, or encrypted ones on type 2. For example, an encrypted body
        // on type 1 or type 3 leaves the WebView as it was until requestDecyptFileKD sets
        // isEncrypte to 0 and calls showData(2).
        if (emailContentModel.isEncrypte == 0){
            webEmailContent.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }else if (emailContentModel.isEncrypte == 1&&type == 2){
            webEmailContent.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    public String changeCidImageURL(String data) {
        String imageURL = data;
        if (emailContentModel.cidList != null && emailContentModel.cidList.size() > 0) {
            for (int i = 0; i < emailContentModel.cidList.size(); i++) {
                FileBean fileBean = emailContentModel.cidList.get(i);
                // An encrypted image uses its decrypted copy, and only once decryptPath is set. A
                // plaintext image uses its downloaded path. An encrypted image that is not yet
                // decrypted stays unchanged.
                if (fileBean.isEncrypt == 1 && fileBean.decryptPath != null) {
                    imageURL = imageURL.replace(fileBean.name, "file://" + fileBean.decryptPath);
                } else {
                    if (fileBean.isEncrypt == 0 && fileBean.path != null) {
                        imageURL = imageURL.replace(fileBean.name, "file://" + fileBean.path);

                    }
                }
            }
        }

        return imageURL;
    }

    /**
     * Shows or hides the recall button; the argument is a View visibility constant.
     */
    public void setReCallVisibility(int vis){
        tv_recall.setVisibility(vis);
    }

    /**
     * Sets the label of the recall button.
     */
    public void setReCallText(String msg){
        tv_recall.setText(msg);
    }

    /**
     * Rebuilds listData from the model with clear and addAll, so the adapter keeps the same list
     * object. The adapter is given the current permission flag before it is told to redraw.
     */
    public void showAttachmentData(int type) {

        if (emailContentModel != null && emailContentModel.attachmentList != null && emailContentModel.attachmentList.size() > 0) {
            listData.clear();
            listData.addAll(emailContentModel.attachmentList);
            if (showEmailFileAdapter != null) {
                showEmailFileAdapter.setDecryptionPermissions(DecryptionPermissions);
                showEmailFileAdapter.notifyDataSetChanged();
            }
            tvAttach.setVisibility(View.VISIBLE);
            superRecyclerView.setVisibility(View.VISIBLE);
        } else {
            tvAttach.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.GONE);
        }

        // Only the first render downloads missing attachments, so the redraws on type 2 and type 3
        // never start duplicate downloads.
        if(type!=1){
            return;
        }
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                // Each attachment with an empty path is downloaded under its own index i, so the
                // result updates the same row.
                if (listData.get(i).path == null || TextUtils.isEmpty(listData.get(i).path)) {
                    DownloadAtttachmentAnycnkTask task = new DownloadAtttachmentAnycnkTask(EmailContentShowActivity.this, i, listData.get(i).name, emailContentModel.emailNumber, emailContentModel.emailUUid);
                    listData.get(i).isDownload = true;
                    showEmailFileAdapter.notifyItemChanged(i);
                    task.executeOnExecutor(Executors.newCachedThreadPool());
                }
            }

        }
    }

    /**
     * On the first render, checks each inline image file for encryption with FolderUtil.isEncrypt.
     * Encrypted ones record their encrypt id and ask for a key with position -1; that value sends
     * the decryption result to the handler's body-redraw branch instead of an attachment row.
     */
    public void showCidPicture(int type) {
        if (emailContentModel != null && emailContentModel.cidList != null && emailContentModel.cidList.size() > 0&&type==1) {
            Log.i("dev_alpha", "showCidPicture: " + emailContentModel.cidList.get(0).path);
            Log.i("dev_alpha", "showCidPicture: " + emailContentModel.cidList.get(0).size);
            for (int i = 0; i < emailContentModel.cidList.size(); i++) {
                EncryptBean encryptBean = FolderUtil.isEncrypt(emailContentModel.cidList.get(i).path);
                if (encryptBean.isEncrypt) {
                    emailContentModel.cidList.get(i).isEncrypt = 1;
                    emailContentModel.cidList.get(i).encrypteFileId = encryptBean.encryptId;
                    requestDecyptFileAttachmentKD(this, this.emailContentModel.cidList.get(i), -1);
                } else {
                    emailContentModel.cidList.get(i).isEncrypt = 0;
                }
            }
        }
    }

    /**
     * Chooses the star icon from isStar: 0 is unstarred, and any other value is starred.
     */
    public void showBottomBtn() {
        if (emailContentModel.isStar == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.star_mail);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set
            // to the drawable's minimum size first; without that it would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStar.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.star_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStar.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @OnClick({R.id.left_img, R.id.tv_details, R.id.image_last, R.id.image_next, R.id.image_delete, R.id.image_more, R.id.tv_reply, R.id.tv_star, R.id.tv_forward, R.id.tv_recall,R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips isShowDetails and redraws only the sender, date and receiver lines.
            case R.id.tv_details:
                if (isShowDetails) {
                    isShowDetails = false;
                    showDetailsContent();
                } else {
                    isShowDetails = true;
                    showDetailsContent();
                }
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.image_last:
                // Moves back one and asks for that email with MessageEvent code 0; the new email
                // arrives later through updateList. From position 0 the value becomes -1, is reset
                // to 0, and nothing is posted.
                position = position - 1;
                Log.d(TAG, "last---position-- " + position + "  -- totalCount--- " + totalCount);
                if (position >= 0 && position < totalCount) {
                    EventBus.getDefault().post(new MessageEvent(position, 0));
                } else {
                    position = 0;
                    return;
                }
                break;
            case R.id.image_next:
                // Moves forward one the same way. With totalCount 3 at position 2, the value
                // becomes 3, is reset to 2, and nothing is posted.
                position = position + 1;
                Log.d(TAG, "next---position-- " + position + "  -- totalCount--- " + totalCount);
                if (position < totalCount) {
                    EventBus.getDefault().post(new MessageEvent(position, 0));
                } else {
                    position = totalCount - 1;
                    return;
                }
                break;
            case R.id.image_more:
                showMorePopWindow();
                break;
            case R.id.tv_reply:
                showReplyPopWindow();
                break;
            case R.id.tv_forward:
                showForwordPopWindow();
                break;
            case R.id.tv_star:
                // Toggles the star in the database. On success it changes the icon and the model
                // flag and posts code 2 when starring or code 3 when unstarring. An
                // UpdateEmailAdapter event for this position is posted whether or not the update
                // succeeded.
                if (emailContentModel != null) {
                    if (emailContentModel.isStar == 0) {
                        DataProvider.updateEmailStartData(this, tableName, emailContentModel.Id, true);
                        boolean result = DataProvider.updateEmailStartData(this, tableName, emailContentModel.Id, true);
                        if (result) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.star_select);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvStar.setCompoundDrawables(null, drawable, null, null);
                            emailContentModel.isStar = 1;
                            EventBus.getDefault().post(new MessageEvent(position, 2));
                        }
                    } else {
                        DataProvider.updateEmailStartData(this, tableName, emailContentModel.Id, false);
                        boolean result = DataProvider.updateEmailStartData(this, tableName, emailContentModel.Id, false);
                        if (result) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.star_mail);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvStar.setCompoundDrawables(null, drawable, null, null);
                            emailContentModel.isStar = 0;
                            EventBus.getDefault().post(new MessageEvent(position, 3));
                        }
                    }
                    UpdateEmailAdapter updateEmailAdapter = new UpdateEmailAdapter();
                    updateEmailAdapter.setUpdate(position);
                    EventBus.getDefault().post(updateEmailAdapter);
                }
                break;
            case R.id.tv_recall:
                recallOnClick2();
                break;
            case R.id.tv_delete:

                // Posts only the position and closes the screen; this branch does no database or
                // server work itself.
                DeleteEmialPosition deleteEmialPosition = new DeleteEmialPosition();
                deleteEmialPosition.setPosition(position);

                EventBus.getDefault().post(deleteEmialPosition);


                finish();
                break;
            case R.id.image_delete:
                Log.d(TAG, "---删除邮件--  ");
                if (emailContentModel == null) {
                    return;
                }
                Log.d(TAG, "last---position-- " + position + "  -- totalCount--- " + totalCount);
                // In the deleted-items table, delete removes the row for good. Code 1 is posted
                // while position is within totalCount; for example, totalCount 4 at position 3
                // passes because 3 >= 3.
                if (tableName.equals("DeleteInfo")) {
                    boolean result = DataProvider.deleteEmailData(this, tableName, emailContentModel.Id);
                    if (result) {
                        Log.d("dev_beta", "" + result + "---" + totalCount + "---- count   " + position);
                        if (totalCount - 1 >= position) {
                            EventBus.getDefault().post(new MessageEvent(position, 1));
                        }

                    }
                    Log.d(TAG, "邮件删除结果--  " + result);
                    return;
                }

                // Anywhere else, delete sets the server DELETED flag, updates the row in the
                // current table, then copies the model into "DeleteInfo". Code 1 is posted only
                // when both database steps succeed.
                deleteServerEmail();

                boolean result = DataProvider.updateEmailData(this, tableName, emailContentModel.Id);
                if (result) {
                    boolean result2 = DataProvider.insertData(this, emailContentModel, "DeleteInfo");
                    if (totalCount - 1 >= position && result2) {
                        EventBus.getDefault().post(new MessageEvent(position, 1));
                    }
                }
                Log.d(TAG, "邮件删除结果--  " + result);
                break;
        }
    }

    public void recallOnClick() {

    }

    public void recallOnClick2() {

    }

    /**
     * Downloads one attachment off the main thread and hands the local path, or a failure, back on
     * the main thread. The activity is held through a WeakReference, and results are delivered
     * only while it can still be reached.
     */
    class DownloadAtttachmentAnycnkTask extends AsyncTask<Void, Void, String> {

        private WeakReference<Activity> activityWeakReference;
        /**
         * Row index in listData that the result belongs to.
         */
        int position;
        String fileName;
        int emailNumber;
        String emailUUid;

        DownloadAtttachmentAnycnkTask(Activity activity, int position, String fileName, int emailNumber, String emailUid) {
            activityWeakReference = new WeakReference<>(activity);
            this.position = position;
            this.fileName = fileName;
            this.emailNumber = emailNumber;
            this.emailUUid = emailUid;

        }

        /**
         * Runs in the background. It reads tableName at run time to pick the server folder ("Sent
         * Messages" for the "SendInfo" table, "INBOX" for all others), then returns EmailRequest's
         * result, which onPostExecute treats as a local file path.
         */
        @Override
        protected String doInBackground(Void... voids) {
            Log.d(TAG, "---附件开始下载---" + System.currentTimeMillis());
            Log.d(TAG, "---tableName---" + tableName);
            String mailName = "INBOX";
            if (tableName.equals("SendInfo")) {
                mailName = "Sent Messages";
            }
            return EmailRequest.downloadEmailAttachment(fileName, emailNumber, mailName, emailUUid);
        }

        /**
         * Runs on the main thread. The burn-after-reading deletion runs first and does not depend
         * on whether the download succeeded; after that the result is sent to downloadFail or
         * downloadAttachmentSuccess.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The reference check against burnedModel lets only the first finished download of a
            // burn-after-reading email show the warning, flag it DELETED on the server, update the
            // row and copy it into "DeleteInfo".
            if (emailContentModel!=null&&emailContentModel.isDestroy==1&&burnedModel!=emailContentModel){
                burnedModel = emailContentModel;
                loadingHelper = new ConfirmHelper(EmailContentShowActivity.this);
                loadingHelper.showConfirm("这一封阅后即焚邮件，阅读后即将删除");

                deleteServerEmail();

                boolean result2 = DataProvider.updateEmailData(EmailContentShowActivity.this, tableName, emailContentModel.Id);
                if (result2) {
                    boolean result3 = DataProvider.insertData(EmailContentShowActivity.this, emailContentModel, "DeleteInfo");
                    if (totalCount - 1 >= position && result3) {
                        EventBus.getDefault().post(new MessageEvent(position, 1));
                    }
                }
            }

            // TextUtils.isEmpty treats both null and "" as a failed download.
            if (TextUtils.isEmpty(result)) {
                EmailContentShowActivity activity = (EmailContentShowActivity) activityWeakReference.get();
                if (activity != null) {
                    Log.d(TAG, "---附件开始下载失败---" + System.currentTimeMillis());
                    activity.downloadFail(position);
                }

            } else {
                EmailContentShowActivity activity = (EmailContentShowActivity) activityWeakReference.get();
                if (activity != null) {
                    Log.d(TAG, "---附件开始下载成功---" + System.currentTimeMillis());
                    activity.downloadAttachmentSuccess(position, result);
                }
            }
        }
    }



    /**
     * Called on the main thread after a download. It stores the path, sets fileType to 0 for a
     * MIME type found in the second column of MIME_Video_IMAGE and 1 otherwise, then checks the
     * file for encryption.
     */
    public void downloadAttachmentSuccess(int position, String filePath) {
        FileBean fileBean = listData.get(position);
        fileBean.path = filePath;
        fileBean.fileType = 1;

        //判断附件类型

        String type = FolderUtil.getMIMEType(filePath);
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (type.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {
                fileBean.fileType = 0;
                break;
            }
        }
        fileBean.type = type;
        Log.d(TAG, "downloadAttachmentSuccess--判断文件是否加密 ");
        EncryptBean encryptBean = FolderUtil.isEncrypt(filePath);
        // A plaintext file goes straight to the handler with code 200 to clear its spinner and
        // save. An encrypted one records its encrypt id and asks for a key for this row; the later
        // decryption sends code 100 or 101.
        if (!encryptBean.isEncrypt) {
            fileBean.isEncrypt = 0;
            Message message = Message.obtain();
            message.what = 200;
            message.arg1 = position;
            handler.sendMessage(message);
        } else {
            fileBean.isEncrypt = 1;
            fileBean.encrypteFileId = encryptBean.encryptId;
            Log.d(TAG, "---加密附件开始解密---" + System.currentTimeMillis());
            requestDecyptFileAttachmentKD(this, fileBean, position);
        }

    }


    /**
     * Clears the in-progress state of the row and shows a toast; the row can then be downloaded
     * again by hand.
     */
    public synchronized void downloadFail(int position) {
        ToastUtil.show(this, "文件下载失败");
        listData.get(position).isDownload = false;
        showEmailFileAdapter.notifyItemChanged(position);
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that creates the activity, which
     * is the main thread, so background threads post UI work here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                case 101:
                case 200:
                    // Codes 100 (decrypted), 101 (decryption failed) and 200 (plaintext) are
                    // handled alike. arg1 of -1 marks an inline image: the body is redrawn with
                    // type 3 and cidList is saved. Any other value is an attachment row: its
                    // spinner is cleared and the attachments are saved.
                    int index = msg.arg1;
                    if (index == -1) {
                        showEmailContentData(3);
                        if (emailContentModel!=null&&emailContentModel.cidList!=null&&emailContentModel.cidList.size()>0){
                            saveCidAttchmentToDB();
                        }
                    } else {
                        listData.get(index).isDownload = false;
                        showEmailFileAdapter.notifyItemChanged(index);

                        if (listData != null && listData.size() > 0) {
                            // Gives the model the listData object itself, not a copy, so later
                            // changes to listData also show up in
                            // emailContentModel.attachmentList.
                            emailContentModel.attachmentList = listData;
                            saveAttchmentToDB();
                        }
                    }

                    break;
                case 300:
                    // Code 300 comes from a successful save. It posts MessageEvent code 4 carrying
                    // the updated model.
                    MessageEvent messageEvent = new MessageEvent(position, 4);
                    messageEvent.setEmailContentModel(emailContentModel);
                    EventBus.getDefault().post(messageEvent);
                    break;
            }
        }
    };

    /**
     * Asks the key server for one file's key. The file id goes into a RequireBean, is turned into
     * JSON, AES-encrypted with the stored ks and placed with ksId into the REQUIRE_KD_FILE format.
     * Nothing is sent when no KS info is stored.
     */
    public void requestDecyptFileAttachmentKD(Activity mContext,FileBean fileBean, int position) {
        RequireBean bean = new RequireBean();
        bean.fileId = fileBean.encrypteFileId;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            String json = new Gson().toJson(bean);
            Log.d(TAG, "附件解密---请求网络解密KD   未加密前的请求数据--   " + json);
            Log.d(TAG, "附件解密---请求网络解密KD   position--   " + position);
            String encrypt = AES.encrypt(ksBean.ks, json);
            Log.d(TAG, "附件解密---请求网络解密KD   加密后的数据--   " + encrypt);
            NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD_FILE, ksBean.ksId, encrypt), new HttpResponseListener<EncryptCodeResponse>(EmailContentShowActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response != null && response.Success(response)) {
                        // The reply is decrypted with the ks captured before the request. The new
                        // KSBean created below is a separate local, so storing it does not change
                        // the key used for this reply.
                        String data = AES.decrypt(ksBean.ks, response.data);
                        Log.d(TAG, "附件解密--请求网络解密KD 成功后返回的数据--  ");
                        RequireDecryptKDResponse requireDecryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (requireDecryptKDResponse != null) {
                            // A reply with a non-empty ks and ksId > 0 replaces the stored KS
                            // info, and the next request uses it.
                            if (requireDecryptKDResponse.ks != null && !requireDecryptKDResponse.ks.isEmpty() && requireDecryptKDResponse.ksId > 0) {
                                Log.d(TAG, "附件解密--请求网络解密KD   解密ID成功后重新设置原始的加密ks  --  ");
                                KSBean ksBean = new KSBean();
                                ksBean.ksId = requireDecryptKDResponse.ksId;
                                ksBean.ks = requireDecryptKDResponse.ks;
                                GApp.getInstance().setKSInfo(ksBean);
                            }
                            // Decryption starts only when a non-empty kd arrives; otherwise the
                            // file stays encrypted, and its row keeps whatever download state it
                            // had.
                            if (requireDecryptKDResponse.kd != null && !requireDecryptKDResponse.kd.isEmpty()) {
                                decypteFile(position,mContext, requireDecryptKDResponse.kd, fileBean);
                            }
                        }
                    } else {
                        String data = AES.decrypt(ksBean.ks, response.data);
                        Log.i(TAG, "附件解密--请求网络解密KD 失败后返回的数据--  ");
                        RequireDecryptKDResponse requireDecryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (requireDecryptKDResponse != null && requireDecryptKDResponse.ks != null && !requireDecryptKDResponse.ks.isEmpty() && requireDecryptKDResponse.ksId > 0) {
                            Log.d(TAG, "--请求网络解密KD  失败后返回的数据重新设置原始的加密ks  --  ");
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = requireDecryptKDResponse.ksId;
                            ksBean.ks = requireDecryptKDResponse.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }
                        // A refused request can still update the stored KS info before the toast
                        // is shown.
                        ToastUtil.show(EmailContentShowActivity.this, "没有权限");
                    }
                }

                // A transport error is only logged: no toast, no change to the row, and
                // DecryptionPermissions stays as it was.
                @Override
                public void error(Response eResponse) {
                    Log.d(TAG, "--请求网络解密KD失败---:" + eResponse.code());
                }
            });

        }
    }

    /**
     * Writes the decrypted copy beside the download. For directory "/d" and name "a.pdf" the
     * target is "/d/decrypt/a.pdf" and the temporary file is "/d/decrypt/decrypta.pdf". The
     * decrypt folder is created first if it does not exist.
     */
    public void decypteFile(int position,Activity context, String key, FileBean fileBean) {
        Log.d(TAG, "---附件开始解密---" + position+ "    " + System.currentTimeMillis());
        String fromFileDecrypt = fileBean.path;
        String filePath = FolderUtil.getFileDirectory(fileBean.path);
        String file = fileBean.name;
        String path = filePath + File.separator + "decrypt" + File.separator + file;
        String toFileTempEncrypt = filePath + File.separator + "decrypt" + File.separator + "decrypt" + file;
        File decryptFolder = new File(filePath, "decrypt");
        if (!decryptFolder.exists()) {
            decryptFolder.mkdirs();
        }
        Log.d(TAG, "---附件开始解密---fromFileDecrypt  " + fromFileDecrypt);
        Log.d(TAG, "---附件开始解密---filePath  " + filePath);
        Log.d(TAG, "---附件开始解密---toFileDeleMessageEncrypt  " + path);
        Log.d(TAG, "---附件开始解密---toFileTempEncrypt  " + toFileTempEncrypt);
        // The file work runs on its own thread; results go back through the handler so adapter and
        // WebView updates stay on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Log.d(TAG, "---文件解密后的保存的路径路径--   " + path);
                // AES decryption runs only if FolderUtil.deleteMessage returns true. When it
                // returns false, no handler message is sent for this file.
                boolean fromFileDecrypted = FolderUtil.deleteMessage(context, fromFileDecrypt, path);
                if (fromFileDecrypted) {
                    boolean decrypte = FolderUtil.aesDescryptionFile(context, key, AES.VECTOR, path, toFileTempEncrypt);
                    // If the activity is gone or finishing, the thread stops without setting
                    // decryptPath or posting any message.
                    if (context == null || context.isDestroyed() || context.isFinishing()) {
                        return;
                    }
                    if (decrypte) {
                        Log.d(TAG, System.currentTimeMillis() + "解密成功------------------------------------------------------------" + position);
                        // decryptPath is set before code 100 is sent, so the handler's redraw and
                        // save already see the decrypted path.
                        fileBean.decryptPath = path;
                        Message message = Message.obtain();
                        message.what = 100;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    } else {
                        Log.d(TAG, System.currentTimeMillis() + "解密失败------------------------------------------------------------" + position);
                        Message message = Message.obtain();
                        message.what = 101;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }

                }

            }
        }.start();
    }

    /**
     * Takes the model and a copy of listData on the calling thread. An email swapped in by
     * updateList before the thread runs therefore does not change what is saved; the update is
     * keyed by the email's uid in tableName.
     */
    public void saveAttchmentToDB() {
        final EmailContentModel model = emailContentModel;
        final List<FileBean> attachments = new ArrayList<>(listData);
        new Thread() {
            @Override
            public void run() {
                super.run();
                boolean result = false;
                if (model != null && attachments.size() > 0) {
                    String attachment = JsonUtil.parseArrayToJsonString(attachments);
                    Log.d(TAG, "id =  " + model.Id + "--保存到数据库的数据--- " + attachment);
                    result = DataProvider.updateAttachmentContent(EmailContentShowActivity.this, tableName, attachment, model.emailUUid);
                    Log.d(TAG, "----saveAttchmentToDB-----   " + result);
                }

                if (result) {
                    // Code 300 is sent only after a successful update, so listeners hear about
                    // attachment changes only once they are stored.
                    handler.sendEmptyMessage(300);
                }
            }
        }.start();
    }

    /**
     * Sends one key request per attachment that is encrypted, downloaded and not yet decrypted;
     * rows still downloading get their request later from downloadAttachmentSuccess.
     */
    public void decypteAttachmentList() {
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isEncrypt == 1 && !TextUtils.isEmpty(listData.get(i).path) && TextUtils.isEmpty(listData.get(i).decryptPath)) {
                    requestDecyptFileAttachmentKD(this, listData.get(i), i);
                }
            }

        }
    }


    /**
     * Same request format as the attachment version, but for the message body. On success it
     * decrypts the stored body, redraws with showData(2), then asks for keys for the attachments.
     */
    public void requestDecyptFileKD(String fileId) {
        RequireBean bean = new RequireBean();
        bean.fileId = fileId;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            String json = new Gson().toJson(bean);
            Log.d(TAG, "---请求网络解密KD   未加密前的请求数据--   " + json);
            String encrypt = AES.encrypt(ksBean.ks, json);
            Log.d(TAG, "---请求网络解密KD   加密后的数据--   " + encrypt);
            NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD_FILE, ksBean.ksId, encrypt), new HttpResponseListener<EncryptCodeResponse>(EmailContentShowActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response != null && response.Success(response)) {
                        String data = AES.decrypt(ksBean.ks, response.data);
                        Log.d(TAG, "--请求网络解密KD  解密ID成功后返回的数据--  ");
                        RequireDecryptKDResponse requireDecryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (requireDecryptKDResponse != null) {
                            if (requireDecryptKDResponse.ks != null && !requireDecryptKDResponse.ks.isEmpty() && requireDecryptKDResponse.ksId > 0) {
                                Log.d(TAG, "--请求网络解密KD   解密ID成功后重新设置原始的加密ks  --  ");
                                KSBean ksBean = new KSBean();
                                ksBean.ksId = requireDecryptKDResponse.ksId;
                                ksBean.ks = requireDecryptKDResponse.ks;
                                GApp.getInstance().setKSInfo(ksBean);
                            }

                            if (requireDecryptKDResponse.kd != null && !requireDecryptKDResponse.kd.isEmpty()) {
                                // Ciphertext longer than 40 characters has its first 40 characters
                                // removed and the rest decrypted with kd; for example, a
                                // 100-character value decrypts its last 60 characters. A value of
                                // 40 characters or fewer is left as it is, and isEncrypte stays 1.
                                if (EmailContentShowActivity.this.emailHypeContent != null && EmailContentShowActivity.this.emailHypeContent.length() > 40) {
                                    Log.d(TAG, "emailHypeContent---去除头部之前的数据  " + EmailContentShowActivity.this.emailHypeContent);
                                    String contentAfterHeader = EmailContentShowActivity.this.emailHypeContent.substring(40, EmailContentShowActivity.this.emailHypeContent.length());
                                    Log.d(TAG, "emailHypeContent---去除头部之后的数据  " + contentAfterHeader);
                                    EmailContentShowActivity.this.emailHypeContent = AES.decrypt(requireDecryptKDResponse.kd, contentAfterHeader);
                                    Log.d(TAG, "emailHypeContent---去除头部之后的解密后的数据  ");
                                    EmailContentShowActivity.this.emailContentModel.hyperContent = EmailContentShowActivity.this.emailHypeContent;
                                    // Clearing isEncrypte lets showEmailContentData load the
                                    // WebView on the next draw.
                                    EmailContentShowActivity.this.emailContentModel.isEncrypte = 0;
                                }

                                if (EmailContentShowActivity.this.emailTextContent != null && EmailContentShowActivity.this.emailTextContent.length() > 40) {
                                    Log.d(TAG, "emailTextContent---去除头部之前的数据  " + EmailContentShowActivity.this.emailTextContent);
                                    String contentAfterHeader = EmailContentShowActivity.this.emailTextContent.substring(40, EmailContentShowActivity.this.emailTextContent.length());
                                    Log.d(TAG, "emailTextContent---去除头部之后的数据  " + contentAfterHeader);
                                    EmailContentShowActivity.this.emailTextContent = AES.decrypt(requireDecryptKDResponse.kd, contentAfterHeader);
                                    Log.d(TAG, "emailTextContent---去除头部之后的解密后的数据  ");
                                    EmailContentShowActivity.this.emailContentModel.content = EmailContentShowActivity.this.emailTextContent;
                                    EmailContentShowActivity.this.emailContentModel.isEncrypte = 0;
                                }
                                // Type 2 redraws the header, body and attachment grid, but starts
                                // no downloads and no cid decryption. It is skipped when kd is
                                // empty, so the body stays hidden.
                                showData(2);
                            }
                        }
                        // Runs after a successful reply even without a kd, so downloaded
                        // attachments still get their own key requests.
                        decypteAttachmentList();
                    } else {
                        // A refused body key turns off the use of decrypted paths, but each
                        // attachment still makes its own key request below.
                        DecryptionPermissions = false;
                        String data = AES.decrypt(ksBean.ks, response.data);
                        Log.i(TAG, "--请求网络解密KD 上报ID成功后返回的数据--  ");
                        RequireDecryptKDResponse requireDecryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (requireDecryptKDResponse != null && requireDecryptKDResponse.ks != null && !requireDecryptKDResponse.ks.isEmpty() && requireDecryptKDResponse.ksId > 0) {
                            Log.d(TAG, "--请求网络解密KD   解密ID成功后重新设置原始的加密ks  --  ");
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = requireDecryptKDResponse.ksId;
                            ksBean.ks = requireDecryptKDResponse.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }


                        decypteAttachmentList();
                        ToastUtil.show(EmailContentShowActivity.this, "没有权限");
                    }
                }

                @Override
                public void error(Response eResponse) {
                    // A transport error also turns off the use of decrypted paths; in this case no
                    // attachment key requests are sent.
                    DecryptionPermissions = false;
                    Log.d(TAG, "--请求网络解密KD失败---:" + eResponse.code());
                }
            });

        }
    }

    /**
     * Receives the next or previous email on the main thread. A null event or model closes the
     * screen. Otherwise the model, count and position are replaced and drawn as a first render.
     * isShowDetails and DecryptionPermissions keep their current values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(EmailOperation emailOperation) {
        Log.d(TAG, "EmailContentShow-----updateList----");
        if (emailOperation == null || emailOperation.model == null) {
            finish();
            return;
        }
        emailContentModel = emailOperation.model;
        totalCount = emailOperation.totalCount;
        position = emailOperation.position;
        showData(1);
    }

    /**
     * Saves the inline-image list, including any decryptPath values, keyed by the email uid.
     * Unlike saveAttchmentToDB, it reads emailContentModel on the background thread when it runs.
     */
    public void saveCidAttchmentToDB() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                boolean result = false;
                if (emailContentModel != null && emailContentModel.cidList != null && emailContentModel.cidList.size() > 0) {
                    String attachment = JsonUtil.parseArrayToJsonString(emailContentModel.cidList);
                    Log.d(TAG, "id =  " + emailContentModel.Id + "--保存到数据库的数据--- " + attachment);
                    result = DataProvider.updateCidAttachmentContent(EmailContentShowActivity.this, tableName, attachment, emailContentModel.emailUUid);
                    Log.d(TAG, "----saveCidAttchmentToDB-----   " + result);
                }

                if (result) {
                    handler.sendEmptyMessage(300);
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent before destroy() and the field is nulled, so it
        // is not used after being destroyed.
        if (webEmailContent != null) {
            ((ViewGroup) webEmailContent.getParent()).removeView(webEmailContent);
            webEmailContent.getSettings().setJavaScriptEnabled(false);
            webEmailContent.destroy();
            webEmailContent = null;
        }
        // Unregistering before super.onDestroy stops EventBus from calling updateList on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private List<ContactBean> mListBean;

    private String getNickName(String emailAddress) {
        if (mListBean != null && mListBean.size() > 0) {
            for (ContactBean bean : mListBean) {

                if (emailAddress.indexOf(bean.getmEmailCount()) > -1) {
                    return bean.getmName();
                }
            }
        }
        return emailAddress;
    }

    /**
     * Kept in a field so the click listener can close it; the reply and forward popups are kept
     * the same way.
     */
    CustomPopWindow mMoreOptionPopWindow;

    /**
     * Opens a bottom sheet with reply and forward options over a background darkened to 0.7 alpha,
     * 50px above the bottom; its buttons use the shared onClickListener.
     */
    public void showMorePopWindow() {
        View dialog = LayoutInflater.from(this).inflate(R.layout.pop_single_email_operate, null);
        dialog.findViewById(R.id.tv_reply).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.tv_forward).setOnClickListener(onClickListener);

        mMoreOptionPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(dialog).enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f).setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 50);
    }

    CustomPopWindow mReplyOptionPopWindow;

    /**
     * Opens the reply choice sheet (reply, reply all, cancel) at the bottom edge.
     */
    public void showReplyPopWindow() {
        View dialog = LayoutInflater.from(this).inflate(R.layout.pop_window_reply, null);
        dialog.findViewById(R.id.mail_dialog_item_reply_send).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.mail_dialog_item_reply_all).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.mail_dialog_item_reply_cancel).setOnClickListener(onClickListener);

        mReplyOptionPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(dialog).enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f).setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    CustomPopWindow mForwordOptionPopWindow;

    /**
     * Opens the forward choice sheet (with attachments, without, cancel) at the bottom edge.
     */
    public void showForwordPopWindow() {
        View dialog = LayoutInflater.from(this).inflate(R.layout.pop_window_forword_accessory, null);
        dialog.findViewById(R.id.mail_attachment_forword_include).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.mail_attachment_forword_uninclude).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.mail_attachment_forword_cancel).setOnClickListener(onClickListener);

        mForwordOptionPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(dialog).enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f).setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Each choice first closes and clears its popup, then opens the composer with this model.
     * Replies pass emailType 1 with emailReplyType 1 (reply) or 2 (reply all). Forwards pass
     * emailType 2 with emailForwordType 1 (with attachments) or 2 (without).
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mail_dialog_item_reply_send:
                    if (mReplyOptionPopWindow != null) {
                        mReplyOptionPopWindow.dissmiss();
                        mReplyOptionPopWindow = null;
                    }

                    Intent intent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    intent.putExtra("emailContent", emailContentModel);
                    intent.putExtra("emailType", 1);
                    intent.putExtra("emailReplyType", 1);
                    startActivity(intent);

                    break;
                case R.id.mail_dialog_item_reply_all:
                    if (mReplyOptionPopWindow != null) {
                        mReplyOptionPopWindow.dissmiss();
                        mReplyOptionPopWindow = null;
                    }

                    Intent replyAllIntent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    replyAllIntent.putExtra("emailContent", emailContentModel);
                    replyAllIntent.putExtra("emailType", 1);
                    replyAllIntent.putExtra("emailReplyType", 2);
                    startActivity(replyAllIntent);

                    break;
                case R.id.mail_dialog_item_reply_cancel:
                    if (mReplyOptionPopWindow != null) {
                        mReplyOptionPopWindow.dissmiss();
                        mReplyOptionPopWindow = null;
                    }
                    break;
                case R.id.mail_attachment_forword_include:
                    if (mForwordOptionPopWindow != null) {
                        mForwordOptionPopWindow.dissmiss();
                        mForwordOptionPopWindow = null;
                    }

                    // Shows one toast for each attachment without a local path, then forwards
                    // anyway.
                    if (emailContentModel.attachmentList != null && emailContentModel.attachmentList.size() > 0) {
                        for (FileBean fileBean : emailContentModel.attachmentList) {
                            if (fileBean.path != null && !TextUtils.isEmpty(fileBean.path)) {
                            } else {
                                ToastUtil.show(EmailContentShowActivity.this, "附件还未下载，仅转发已下载的附件");
                            }
                        }
                    }

                    Intent forwardWithAttachmentsIntent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    forwardWithAttachmentsIntent.putExtra("emailContent", emailContentModel);
                    forwardWithAttachmentsIntent.putExtra("emailType", 2);
                    forwardWithAttachmentsIntent.putExtra("emailForwordType", 1);
                    startActivity(forwardWithAttachmentsIntent);

                    break;
                case R.id.mail_attachment_forword_uninclude:
                    if (mForwordOptionPopWindow != null) {
                        mForwordOptionPopWindow.dissmiss();
                        mForwordOptionPopWindow = null;
                    }
                    Intent forwardWithoutAttachmentsIntent = new Intent(EmailContentShowActivity.this, SendEmailActivity.class);
                    forwardWithoutAttachmentsIntent.putExtra("emailContent", emailContentModel);
                    forwardWithoutAttachmentsIntent.putExtra("emailType", 2);
                    forwardWithoutAttachmentsIntent.putExtra("emailForwordType", 2);
                    startActivity(forwardWithoutAttachmentsIntent);

                    break;
                case R.id.mail_attachment_forword_cancel:
                    if (mForwordOptionPopWindow != null) {
                        mForwordOptionPopWindow.dissmiss();
                        mForwordOptionPopWindow = null;
                    }

                    break;

            }
        }
    };



    /**
     * 把邮件从服务器上删除
     */
    private void deleteServerEmail() {
        deleteOrSeenSeverEmail(Flags.Flag.DELETED);
    }

    /**
     * 邮件已读写服务器
     */
    private void seenServerEmail() {
        deleteOrSeenSeverEmail(Flags.Flag.SEEN);
    }

    /**
     * Does nothing without a model. It captures the model before starting the thread, so the flag
     * reaches the email that was shown at call time even if updateList swaps models first.
     * tableName, however, is read when the thread runs.
     */
    private void deleteOrSeenSeverEmail(final Flags.Flag flag) {
        if (emailContentModel == null) return;
        final EmailContentModel model = emailContentModel;

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<EmailContentModel> list = new ArrayList<>();
                list.add(model);
                // The helper takes a list, so the single email is wrapped in a list of one item;
                // the javax.mail flag decides whether it is marked DELETED or SEEN.
                DeleteOrSeenEmail.deleteOrSeenServerEmail(list, tableName, flag);
            }
        }).start();
    }

}
