/*
 * Composes and sends an email, prefilled from an EmailContentModel in the intent when the screen
 * opens as a reply, forward or draft. The bound fields are copied into shared instance fields
 * (title, content, the recipient strings, fileBeanList), and the send path, draft saving and the
 * exit checks all read those fields. Unencrypted mail goes straight to SendEmailAysncTask.
 * Encrypted mail first runs a chain: request keys, submit key-to-name pairs, encrypt the files and
 * body on a background thread, then confirm. Each step starts only from the previous step's
 * success callback, and every outcome reaches the handler as a message code. Each server request
 * shown is AES-encrypted with the session key (ks, ksId) held by GApp, and a reply may replace
 * that key.
 */
package com.garvaro.my.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.MessageEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.bean.encrypt.KDBean;
import com.garvaro.my.bean.encrypt.RequireBean;
import com.garvaro.my.bean.encrypt.Submit;
import com.garvaro.my.bean.encrypt.SubmitFileBean;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.dialog.DialogOnClickListener;
import com.garvaro.my.dialog.NormalAlertDialog;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.EmailModel;
import com.garvaro.my.email.SendEmailModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireDecryptKDResponse;
import com.garvaro.my.net.response.RequireEncryptKDResponse;
import com.garvaro.my.ui.adapter.SendEmailAdapter;
import com.garvaro.my.ui.contact.ContactActivity;
import com.garvaro.my.util.ContactsUtils;
import com.garvaro.my.util.CustomPopWindow;
import com.garvaro.my.util.FileUtil;
import com.garvaro.my.util.FolderUtil;
import com.garvaro.my.util.ItemSpaceDecoration;
import com.garvaro.my.util.JsonUtil;
import com.garvaro.my.util.MetricsUtils;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.ToastUtil;
import com.garvaro.my.webview.HtmlHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//发送邮件页面
public class SendEmailActivity extends BaseActivity {

    //邮件类型   1：回复    2：转发    3：草稿箱中的邮件
    public static int type = 0;
    public static int REQUEST_IMAGE_CODE = 302;
    /**
     * Read from the emailReplyType extra; the value 2 means reply to all, which adds the original
     * CC and BCC strings to the recipient field. It is static, so whichever instance last ran
     * showEmailContent sets it.
     */
    public static int replyType = 0;
    /**
     * Read from the emailForwordType extra; only the value 1 makes a forward carry over the
     * original attachments in showAttachmentContent. It is static like replyType.
     */
    public static int forwordType = 0;

    @BindView(R.id.add_copy_address_tv)
    TextView copy_address_tv;
    @BindView(R.id.tv_content)
    EditText edtContent;
    @BindView(R.id.add_access_iv)
    ImageView add_access_iv;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.tv_email_send)
    ImageView tvEmailSend;
    @BindView(R.id.img_add_file)
    ImageView imgAddFile;
    @BindView(R.id.img_add_picture)
    ImageView imgAddPicture;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.edt_theme)
    EditText edtTheme;
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    @BindView(R.id.edt_recipients)
    EditText edtRecipients;
    @BindView(R.id.tv_copy_addresser)
    TextView tvCopyAddresser;
    @BindView(R.id.edt_copy_addresser)
    EditText edtCopyAddresser;
    @BindView(R.id.tv_blind_addresser)
    TextView tvBlindAddresser;
    @BindView(R.id.edt_blind_addresser)
    EditText edtBlindAddresser;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;
    @BindView(R.id.edt_encryption)
    EditText edtEncryption;
    /**
     * Encryption switch. The send handler reads its state again, so the box, not isCheck, decides
     * whether a send is encrypted.
     */
    @BindView(R.id.encrypt_switcher)
    CheckBox checkBox;
    /**
     * Burn-after-reading switch. Turning it on forces the encryption switch on, and the encryption
     * listener refuses to turn encryption off while this one is on.
     */
    @BindView(R.id.destroy_switcher)
    CheckBox destroy_switcher;
    @BindView(R.id.ll_encryption)
    RelativeLayout llEncryption;
    @BindView(R.id.ll_theme)
    LinearLayout llTheme;
    @BindView(R.id.parent_view)
    LinearLayout mLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Shows fileBeanList, the attachments that will be sent; configured in initRecyclerView.
     */
    @BindView(R.id.super_recyclerV)
    SuperRecyclerView superRecyclerView;
    /**
     * Its height is set by setVipLayoutIsShow: 0 hides the BCC row and 50dp shows it.
     */
    @BindView(R.id.blind_addresser)
    LinearLayout blindAddress;
    /**
     * CC row; it is hidden and shown together with the BCC row, with the same heights.
     */
    @BindView(R.id.copy_addresser)
    LinearLayout copyAddress;

    //收件人
    public String receiverPerson;
    //抄送人
    public String receiverPersonCC;
    //密送人
    public String receiverPersonBCC;
    //邮箱主题
    public String title;
    //是否加密
    public boolean isCheck = true;
    //阅后即焚
    public boolean isDestroy = false;
    //邮箱正文内容
    public String content;
    // 带格式邮箱内容
    public String hypeContent;
    // 邮箱加密后的临时文件
    public File encyptTemporaryFile;
    //邮箱加密文件原始大小
    public long encyptFileLength;
    //从外部应用获取的邮件内容
    EmailContentModel externalEmailContentModel;

    //从外部页面传过来的position
    public int position;

    //选中的图片
    List<LocalMedia> images = new ArrayList<>();
    //附件内容
    List<FileBean> selectFile = new ArrayList<>();
    //邮箱发送中的布局提示
    public CustomPopWindow mSendEmailPopWindow;
    //保存草稿邮箱的提示布局
    public CustomPopWindow mSaveDrafPopWindow;
    //源文件信息
    public List<FileBean> fileBeanList = new ArrayList<>();
    //加密后的临时文件信息
    public List<FileBean> tempPathList = new ArrayList<>();
    /**
     * Built on fileBeanList; every code path that adds or removes an attachment calls
     * notifyDataSetChanged on it afterwards.
     */
    public SendEmailAdapter sendEmailAdapter;
    Uri imgUri;
    /**
     * The attach popup is created on the first tap of the attach icon and then reused, so its
     * click listeners are set only once.
     */
    PopupWindow mPopupWindow;
    public static String TAG = "SendEmailActivity";
    /**
     * A new task is created for each send, because one AsyncTask instance can be executed only
     * once.
     */
    SendEmailAysncTask sendEmailAysncTask;
    private static final int RC_WRITE_PERM = 123;
    /**
     * Static, so it is shared by every instance of this screen; only isFastClick reads and writes
     * it.
     */
    private static long lastClickTime;
    LinearLayout openPhotoLayout;
    LinearLayout takePhotoLayout;
    LinearLayout openFileLayout;
    /**
     * Request code of the system file chooser; its result goes to showInputFile.
     */
    private static final int FILE_REQUEST = 0x110;
    /**
     * Result code, not a request code: onActivityResult treats a result with this code as a
     * contact list, and the request code then selects the address field to fill.
     */
    public static final int SELECT_CONTACT_RESULT_CODE=0x130;
    /**
     * Request codes for the recipient, CC and BCC contact pickers; this one is for recipients.
     */
    private static final int ADD_CONTACT = 0x120;
    private static final int ADD_CC_CONTACT = 0x121;
    private static final int ADD_BCC_CONTACT = 0x122;
    /**
     * Picker theme passed to PictureSelector in openGarry.
     */
    private int themeId;
    private static final int MIN_DELAY_TIME = 3000;  // 两次点击间隔不能少于3000ms
    ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;
    private final static int TAKEPHOTO = 0x124;
    /**
     * Caps the images in one openGarry pick; it does not cap the total, because each pick is
     * appended to fileBeanList.
     */
    private int maxSelectNum = 9;
    /**
     * Quoted body HTML from a reply, forward or draft, with inline image cid names still in place.
     * It is appended after the typed text when sending and when saving, and stays empty for a new
     * email.
     */
    String emailReplyForwordContent = "";
    /**
     * Processed header block of the original email, set only for replies and forwards; it sits
     * between the typed text and emailReplyForwordContent in the outgoing body.
     */
    String emailReplyForwordHead = "";
    /**
     * The signature with three leading newlines, exactly as written into edtContent at start; the
     * back arrow compares the body with it to tell whether anything was typed.
     */
    String signature = "";
    /**
     * Editor text captured right after a passed-in email is shown; the back arrow compares the
     * body with it to detect edits to a reply, forward or draft.
     */
    String originContent = "";


    //加密文件的上报KD成功了返回设置相关数据和文件重命名和加密，然后上报文件和KD对应的数据信息，成功后确认上报数据，然后开始请求邮件发送
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The signature is written before any passed-in email is shown. A draft then replaces the
        // editor text with its own, while replies and forwards keep the signature above the quoted
        // content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        ButterKnife.bind(this);
        if (GApp.getInstance().getUserInfo() != null) {
            edtContent.setText("\n\n\n" + GApp.getInstance().getUserInfo().getSignature());
            signature = "\n\n\n" + GApp.getInstance().getUserInfo().getSignature();
        }
        if (getIntent() != null) {
            // type is static and reset on every start. The default 0 means a new email;
            // showEmailContent runs only when an emailContent extra is present.
            type = getIntent().getIntExtra("emailType", 0);
            externalEmailContentModel = (EmailContentModel) getIntent().getSerializableExtra("emailContent");
            if (externalEmailContentModel != null) {
                // Must run before initRecyclerView, because showAttachmentContent may replace
                // fileBeanList for drafts, and the adapter is created from the list the field
                // holds at that moment.
                showEmailContent();
                // Taken after showEmailContent, so for a draft it holds the draft's restored text
                // rather than the signature.
                originContent = edtContent.getText().toString();
            }

            // Optional recipient prefilled by the caller; the cursor is placed at the end of it.
            String senderPersion = getIntent().getStringExtra("receiverPerson");
            if (senderPersion != null && senderPersion.length() > 0) {
                Log.d(TAG, "----点击地址跳转链接---  " + senderPersion);
                edtRecipients.setText(senderPersion);
                edtRecipients.setSelection(senderPersion.length());
            }

            // Echoed back in every MessageEvent this screen posts (kinds 5, 6 and 8).
            position = getIntent().getIntExtra("position", 0);
        }


        themeId = R.style.picture_default_style;
        // Turning burn-after-reading on also checks the encryption box, because burn-after-reading
        // mail is always encrypted.
        destroy_switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDestroy = isChecked;
                if (isDestroy) {
                    checkBox.setChecked(true);
                }
            }
        });
        // If encryption is unchecked while burn-after-reading is on, a toast explains why and the
        // box is checked again. The send handler rereads the box, so its final state is what
        // counts.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                if (isDestroy && !isChecked) {
                    Toast.makeText(getApplicationContext(), "阅后即焚模式仅支持加密邮件", Toast.LENGTH_SHORT).show();
                    checkBox.setChecked(true);
                }
            }
        });
        initRecyclerView();

        // CC and BCC rows start hidden with zero height; the add-CC text button keeps its layout
        // width until something changes it.
        setVipLayoutIsShow(copyAddress, 0);
        setVipLayoutIsShow(blindAddress, 0);
        // Focusing the body collapses the CC and BCC rows and restores the 80dp width of the
        // add-CC button, the same layout as tapping the body.
        edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setVipLayoutIsShow(copyAddress, 0);
                    setVipLayoutIsShow(blindAddress, 0);
                    setCopyLayoutIsShow(copy_address_tv, 80);
                }
            }
        });

    }

    /**
     * Handles an ACTION_VIEW intent from another app: the data URI's path is checked with
     * FolderUtil.readFileResult, added as an attachment through showInputFile if the check passes,
     * and a failure toast is shown otherwise. Intents with any other action are ignored.
     */
    public void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.i(TAG, "第三方应用外部传入的数据" + uri.getPath());
                boolean isSuccess = FolderUtil.readFileResult(this, uri.getPath());
                if (isSuccess) {
                    showInputFile(uri.getPath());
                } else {
                    ToastUtil.show(this, "附件导入失败！");
                }
            }
        }
    }

    //显示从外部传过来的邮件内容信息，以及回复转发 草稿箱的邮件信息
    public void showEmailContent() {
        // Both sub-types are read before the type check, so the static fields are reset on every
        // start, including for a new email.
        replyType = getIntent().getIntExtra("emailReplyType", 0);
        forwordType = getIntent().getIntExtra("emailForwordType", 0);
        // type 0 is a new email, so nothing from the model is shown. Otherwise the plain fields,
        // the header preview, the body preview and the attachments follow in that order.
        if (type == 0) {
            return;
        }

        //展示其他的邮件内容数据
        showOtherContent();

        //显示回复转发和草稿箱的邮件头部信息
        showReplyForwordHead(type);

        //显示回复转发和草稿箱的邮件正文内容
        showReplyForwordContent();
        //显示附件的内容
        showAttachmentContent();
    }

    //展示其他的邮件内容数据
    public void showOtherContent() {
        // Copies subject and bodies from the model for types 1 to 3. A reply fills the recipient
        // field, a forward leaves recipients empty, and only a draft restores all three address
        // fields and writes its text into the editor.
        if (type == 1) {
            //显示回复的邮件内容数据
            if (externalEmailContentModel != null) {
                title = externalEmailContentModel.subject;
                content = externalEmailContentModel.content;
                hypeContent = externalEmailContentModel.hyperContent;
                StringBuffer stringBuffer = new StringBuffer();
                // The recipient field starts with the original sender. For reply-all the original
                // CC and BCC are appended after ';'; for example, from 'a@x' with CC 'c@x' and an
                // empty BCC gives 'a@x;c@x'.
                if (!TextUtils.isEmpty(externalEmailContentModel.fromAddress)) {
                    stringBuffer.append(externalEmailContentModel.fromAddress);
                }
                if (replyType == 2) {  //回复全部
                    //暂无人员列表无法和人员列表匹配显示
                    if (!TextUtils.isEmpty(externalEmailContentModel.toCCAddress)) {
                        stringBuffer.append(";" + externalEmailContentModel.toCCAddress);
                    }
                    if (!TextUtils.isEmpty(externalEmailContentModel.toBCCAddress)) {
                        stringBuffer.append(";" + externalEmailContentModel.toBCCAddress);
                    }

                }
                receiverPerson = stringBuffer.toString();
                edtRecipients.setText(receiverPerson);
                // Only the subject field gets the prefix; title keeps the bare original subject.
                edtTheme.setText("回复: " + title);
            }
        } else if (type == 2) {  //转发邮件
            //显示转发的邮件内容数据
            if (externalEmailContentModel != null) {
                title = externalEmailContentModel.subject;
                content = externalEmailContentModel.content;
                hypeContent = externalEmailContentModel.hyperContent;
                edtTheme.setText("转发: " + title);
            }
        } else if (type == 3) {   //从草稿箱中进入邮箱发送信息展示，此时是重新发送
            //显示草稿的邮件内容数据
            title = externalEmailContentModel.subject;
            content = externalEmailContentModel.content;
            hypeContent = externalEmailContentModel.hyperContent;
            receiverPerson = externalEmailContentModel.receiveAddress;
            receiverPersonCC = externalEmailContentModel.toCCAddress;
            receiverPersonBCC = externalEmailContentModel.toBCCAddress;

            // Draft addresses are restored exactly as saved, including any ';\n' separators the
            // contact picker inserted; the send path strips the newlines.
            edtRecipients.setText(receiverPerson);
            edtCopyAddresser.setText(receiverPersonCC);
            edtBlindAddresser.setText(receiverPersonBCC);
            edtTheme.setText(title);
            // showReplyForwordContent overwrites this editor text for drafts, because it splits
            // the stored HTML into editable text and a quoted part.
            edtContent.setText(content);
        }
    }

    //邮件回复转发的头部信息显示，参数1表示回复 2表示转发
    @BindView(R.id.webView)
    WebView webEmailHead;

    @BindView(R.id.webView_content)
    WebView webEmailContent;

    /**
     * Only replies and forwards get a separate header preview. For a draft saved from a reply, the
     * header is already inside the stored body HTML.
     */
    public void showReplyForwordHead(int type) {
        if (type == 1 || type == 2) {
            webEmailHead.setVisibility(View.VISIBLE);
            // Link taps are swallowed, so the preview never navigates away from the header.
            webEmailHead.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    //返回true，拦截链接不做跳转
                    return true;
                }
            });
            String replyForwordtopContentHead = getReplyForwordHeader();
            // The processed HTML is kept in emailReplyForwordHead; that exact string is appended
            // to the outgoing body and to saved copies.
            replyForwordtopContentHead = HtmlHelper.getInstance().processContentHtml(getApplicationContext(), replyForwordtopContentHead);
            emailReplyForwordHead = replyForwordtopContentHead;
            webEmailHead.loadDataWithBaseURL(null, replyForwordtopContentHead, "text/html", "utf-8", null);
        }
    }

    //回复和转发获取的邮件的头部信息拼接
    public String getReplyForwordHeader() {
        // Builds a grey box listing the original sender, send time, recipients, CC and subject.
        // Each line is added only when its value is non-empty, and sendTime only when positive. An
        // empty string is returned when no model was passed.
        String topContentHead = "";
        if (externalEmailContentModel != null) {
            StringBuffer replyForwordtopContentHead = new StringBuffer();
            replyForwordtopContentHead.append("<br>");
            replyForwordtopContentHead.append("<div style='font-size:10.0pt;font-family:Tahoma,sans-serif;background:#f0f0f0;color:#212121;padding:8px;border-radius:4px'>");//发件人 发送时间 收件人 抄送人 主题
            boolean isEmpty = TextUtils.isEmpty(externalEmailContentModel.fromAddress);
            if (!isEmpty) {
                StringBuffer senderPerson = new StringBuffer();
                String personSender[] = externalEmailContentModel.fromAddress.split(";");
                if (personSender != null && personSender.length > 0) {
                    for (int i = 0; i < personSender.length; i++) {
                        // Each ';'-separated address becomes a mailto anchor followed by ';'. Both
                        // occurrences of the placeholder person are replaced, so 'a@x;b@y' yields
                        // two anchors, the first being <a href="mailto:a@x">a@x</a>;.
                        String reform = "<a href=\"mailto:person\">person</a>;";
                        String replacePersonName = reform.replaceAll("person", personSender[i]);
                        senderPerson.append(replacePersonName);
                    }
                }
                String replaceSenderPerson = " <b>发件人：</b>{sendPerson}<br>";
                replaceSenderPerson = replaceSenderPerson.replace("{sendPerson}", senderPerson);
                replyForwordtopContentHead.append(replaceSenderPerson);
            }
            if (externalEmailContentModel.sendTime > 0) {
                Date sendDate = new Date(externalEmailContentModel.sendTime);
                String replySendDate = "<b>发送时间：</b> {sendData}<br>";
                // The time is formatted in the device's default zone and locale with the pattern
                // year年month月day日 : HH:mm:ss.
                replySendDate = replySendDate.replace("{sendData}", new SimpleDateFormat("yyyy年MM月dd日 : HH:mm:ss").format(sendDate));
                replyForwordtopContentHead.append(replySendDate);
            }
            if (!TextUtils.isEmpty(externalEmailContentModel.receiveAddress)) {
                StringBuffer receivePerson = new StringBuffer();
                String personReceiver[] = externalEmailContentModel.receiveAddress.split(";");
                if (personReceiver != null && personReceiver.length > 0) {
                    for (int i = 0; i < personReceiver.length; i++) {
                        String reform = "<a href=\"mailto:person\">person</a>;";
                        String replacePersonName = reform.replaceAll("person", personReceiver[i]);
                        receivePerson.append(replacePersonName);
                    }
                }
                String receiveReform = " <b>收件人：</b> {receivePerson}<br>";
                receiveReform = receiveReform.replace("{receivePerson}", receivePerson);
                replyForwordtopContentHead.append(receiveReform);
            }
            // Only the sender, recipients and CC are listed; BCC addresses never appear in the
            // quoted header.
            if (!TextUtils.isEmpty(externalEmailContentModel.toCCAddress)) {
                StringBuffer receivetoCCPerson = new StringBuffer();
                String personReceiver[] = externalEmailContentModel.toCCAddress.split(";");
                if (personReceiver != null && personReceiver.length > 0) {
                    for (int i = 0; i < personReceiver.length; i++) {
                        String reform = "<a href=\"mailto:person\">person</a>;";
                        String replacePersonName = reform.replaceAll("person", personReceiver[i]);
                        receivetoCCPerson.append(replacePersonName);
                    }
                }
                String receiverReform = " <b>抄送人：</b> {receivetoCCPerson}<br>";
                receiverReform = receiverReform.replace("{receivetoCCPerson}", receivetoCCPerson);
                replyForwordtopContentHead.append(receiverReform);
            }
            if (!TextUtils.isEmpty(externalEmailContentModel.subject)) {
                String reform = "<b>主题：</b> {subject}<br></div>";
                String subjectcontent = reform.replace("{subject}", externalEmailContentModel.subject);
                replyForwordtopContentHead.append(subjectcontent);
            }

            replyForwordtopContentHead.append("</div><br>");
            topContentHead = replyForwordtopContentHead.toString();
        }

        return topContentHead;
    }

    //展示回复转发草稿箱中的正文框内容
    public void showReplyForwordContent() {
        // The HTML body is preferred over the plain one; when both are empty, content stays '' and
        // the preview loads nothing.
        String content = "";
        if (externalEmailContentModel.hyperContent != null && externalEmailContentModel.hyperContent.length() > 0) {
            content = externalEmailContentModel.hyperContent;
        } else if (externalEmailContentModel.content != null && externalEmailContentModel.content.length() > 0) {
            content = externalEmailContentModel.content;
        }

        //展示草稿箱中的正文内容
        if (type == 3) {
            // A draft is split at the first "<!DOCTYPE html>". The part before it goes into the
            // editor, and the marker plus the rest becomes the quoted preview. Example:
            // 'Hi<br>Bob<!DOCTYPE html><p>old</p>' gives the editor 'Hi\nBob' and the preview
            // '<!DOCTYPE html><p>old</p>'.
            if (content.contains("<!DOCTYPE html>")) {
                String strs[] = content.split("<!DOCTYPE html>", 2);
                if (strs != null) {
                    String content_hype = "";
                    String content_hype1 = content;
                    if (strs != null && strs.length > 0 && !TextUtils.isEmpty(strs[0])) {
                        content_hype = strs[0];
                    }

                    // <br> becomes a newline so the typed part can be edited as plain text; the
                    // send and save paths turn newlines back into <br>.
                    content_hype = content_hype.replaceAll("<br>", "\n");
                    edtContent.setText(content_hype);

                    if (strs != null && strs.length >= 2) {
                        if (!TextUtils.isEmpty(strs[1])) {
                            content_hype1 = "<!DOCTYPE html>" + strs[1];
                        }
                    }
                    content = content_hype1;

                } else {
                    String content_edt_html = content.replaceAll("<br>", "\n");
                    edtContent.setText(content_edt_html);
                    return;
                }
            } else {

                // A draft without the marker goes entirely into the editor and returns before the
                // preview, so emailReplyForwordContent stays empty and nothing is appended on
                // resend.
                String content_edt_html = content.replaceAll("<br>", "\n");
                edtContent.setText(content_edt_html);
                return;
            }
        }

        // For replies and forwards the whole original body goes to the preview; the editor keeps
        // only the signature.
        String replyForwordBodyContent = content;

        //将表情文字替换成HTML的转译文件
        replyForwordBodyContent = HtmlHelper.getInstance().processContentHtml(getApplicationContext(), replyForwordBodyContent);
        // Stored before cid names are swapped for local paths, so the sent or saved HTML keeps the
        // original cid references and only the preview shows local files.
        emailReplyForwordContent = replyForwordBodyContent;
        replyForwordBodyContent = changeCidImageURL(replyForwordBodyContent);
        webEmailContent.setVisibility(View.VISIBLE);
        webEmailContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //返回true，拦截链接不做跳转
                return true;
            }
        });
        webEmailContent.loadDataWithBaseURL(null, replyForwordBodyContent, "text/html", "utf-8", null);
    }

    //展示回复或者转发的邮件正文，改变图片的路径信息
    public String changeCidImageURL(String content) {
        if (externalEmailContentModel.cidList != null && externalEmailContentModel.cidList.size() > 0) {
            for (int i = 0; i < externalEmailContentModel.cidList.size(); i++) {
                FileBean fileBean = externalEmailContentModel.cidList.get(i);
                if (fileBean.isEncrypt == 1) {
                    if (fileBean.decryptPath != null) {
                        content = content.replace(fileBean.name, "file://" + fileBean.decryptPath);
                    }

                } else if (fileBean.isEncrypt == 0) {
                    if (fileBean.path != null) {
                        content = content.replace(fileBean.name, "file://" + fileBean.path);
                    }
                }
            }
        }
        return content;
    }

    //展示附件栏位信息
    public void showAttachmentContent() {
        // A draft's attachment list object itself becomes fileBeanList, so removing an attachment
        // on this screen also changes the model's list. Replies never carry attachments over.
        if (type == 3) {  //草稿箱邮件
            if (externalEmailContentModel.attachmentList != null && externalEmailContentModel.attachmentList.size() > 0) {
                fileBeanList = externalEmailContentModel.attachmentList;
            }

        } else if (type == 2) {  //转发邮件
            // A forward copies attachments only when forwordType is 1. Entries without a path are
            // skipped, and encrypted ones are switched to their decrypted copy or dropped when no
            // copy exists. path is overwritten on the model's own FileBean objects.
            if (forwordType == 1) {
                if (externalEmailContentModel.attachmentList != null && externalEmailContentModel.attachmentList.size() > 0) {
                    for (int i = 0; i < externalEmailContentModel.attachmentList.size(); i++) {
                        FileBean fileBean = externalEmailContentModel.attachmentList.get(i);

                        if (fileBean != null && fileBean.path != null && !TextUtils.isEmpty(fileBean.path)) {
                            if (fileBean.isEncrypt == 1) {
                                if (TextUtils.isEmpty(fileBean.decryptPath)) {
                                    continue;
                                }
                                fileBean.path = fileBean.decryptPath;
                            }
                            fileBeanList.add(fileBean);

                        }
                    }
                }
            }
        }
    }

    /**
     * EasyPermissions invokes this method again once RC_WRITE_PERM is granted. When the permission
     * is already held, it returns without doing anything more.
     */
    @AfterPermissionGranted(RC_WRITE_PERM)
    public void writeTask() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // 没有权限，进行权限请求
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.write_permission), RC_WRITE_PERM, perms);
            return;
        }

    }

    /**
     * The adapter reports a removed attachment through onItemClick. The handler drops it from
     * fileBeanList and, by fileType (0 picture, 1 file), from images or selectFile, then refreshes
     * the list.
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setItemAnimator(null);
        superRecyclerView.addItemDecoration(new ItemSpaceDecoration(this, 1));
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        sendEmailAdapter = new SendEmailAdapter(this, fileBeanList);
        superRecyclerView.setAdapter(sendEmailAdapter);

        sendEmailAdapter.setOnItemClick(new SendEmailAdapter.onItemClick() {
            @Override
            public void onClick(FileBean fileBean) {
                if (fileBeanList.contains(fileBean)) {
                    fileBeanList.remove(fileBean);
                }
                if (fileBean.fileType == 0) {
                    if (images.contains(fileBean)) {
                        images.remove(fileBean);
                    }
                } else if (fileBean.fileType == 1) {
                    if (selectFile.contains(fileBean)) {
                        selectFile.remove(fileBean);
                    }
                }
                sendEmailAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Multi-select gallery for up to maxSelectNum images with compression and no camera button.
     * The result arrives in onActivityResult under CHOOSE_REQUEST, the same code pickImage uses.
     */
    public void openGarry() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(3, 4)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //所有的点击事件
    @OnClick({R.id.add_copy_address_tv, R.id.img_add_picture, R.id.img_add_file, R.id.tv_content, R.id.add_access_iv, R.id.left_img, R.id.tv_email_send, R.id.img_add_count, R.id.img_add_copy_count, R.id.img_add_blind_count})
    public void onViewClicked(View view) {
        // All bound clicks arrive here. Only the back arrow, send, attach and contact buttons
        // start work; the others adjust the CC and BCC layout.
        switch (view.getId()) {


            //左图标
            case R.id.left_img:

                // The back arrow copies the form into the shared fields, then either leaves
                // silently or offers to save a draft.
                title = edtTheme.getText().toString();
                content = edtContent.getText().toString();
                receiverPerson = edtRecipients.getText().toString();
                receiverPersonCC = edtCopyAddresser.getText().toString();
                receiverPersonBCC = edtBlindAddresser.getText().toString();

                // The form counts as untouched only when every header field is empty and the body
                // still equals the signature; typing a single space after the signature counts as
                // a change.
                boolean isEmpty = TextUtils.isEmpty(title) && TextUtils.isEmpty(receiverPerson) && TextUtils.isEmpty(receiverPersonCC) && TextUtils.isEmpty(receiverPersonBCC) && (content.equals(signature));
                if (isEmpty) {
                    finish();
                } else {
                    // For a passed-in email, leaving without a prompt needs every field equal to
                    // the original, the body equal to originContent, and the attachments
                    // serialized to the same JSON as the model's list.
                    if (externalEmailContentModel != null) {
                        String fileJson = "";
                        String originAttachmentJson = "";
                        if (fileBeanList != null && fileBeanList.size() > 0) {
                            fileJson = JsonUtil.parseArrayToJsonString(fileBeanList);
                        }
                        if (externalEmailContentModel != null) {
                            if (externalEmailContentModel.attachmentList != null && externalEmailContentModel.attachmentList.size() > 0) {
                                originAttachmentJson = JsonUtil.parseArrayToJsonString(externalEmailContentModel.attachmentList);
                            }
                        }
                        // Both JSON strings stay '' when their lists are empty, so having no
                        // attachments before and after compares as equal.
                        if (receiverPerson.equals(externalEmailContentModel.receiveAddress) && receiverPersonCC.equals(externalEmailContentModel.toCCAddress) && receiverPersonBCC.equals(externalEmailContentModel.toBCCAddress) && title.equals(externalEmailContentModel.subject) && content.equals(originContent) && fileJson.equals(originAttachmentJson)) {
                            finish();
                        } else {
                            showSaveDrafPopWindow2(1);
                        }
                    } else {
                        showSaveDrafPopWindow2(1);
                    }

                }


                break;

            //回车时改变布局
            case R.id.tv_content: //解决输入时会弹出接收人的输入框
                // Tapping the body collapses the CC and BCC rows to height 0 and shows the add-CC
                // button at 80dp width.
                setVipLayoutIsShow(copyAddress, 0);
                setVipLayoutIsShow(blindAddress, 0);
                setCopyLayoutIsShow(copy_address_tv, 80);

                break;
            //添加抄送人和密送人的布局
            case R.id.add_copy_address_tv:

                // Expands both address rows to 50dp and hides the add-CC button by giving it zero
                // width.
                setVipLayoutIsShow(copyAddress, 50);
                setVipLayoutIsShow(blindAddress, 50);
                setCopyLayoutIsShow(copy_address_tv, 0);
                break;
            case R.id.add_access_iv:

                // The popup is inflated once. Later taps only show the same window again at the
                // bottom of the parent layout.
                if (mPopupWindow != null) {
                    mPopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
                } else {
                    View popContentView = LayoutInflater.from(SendEmailActivity.this).inflate(R.layout.layout_addaccess_layout, null);
                    mPopupWindow = new PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    mPopupWindow.setFocusable(false);
                    //点击outside后消失
                    mPopupWindow.setOutsideTouchable(true);
                    //设置可触
                    mPopupWindow.setTouchable(true);
                    //窗口显示
                    mPopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);

                    openPhotoLayout = (LinearLayout) popContentView.findViewById(R.id.open_photo_layout);
                    takePhotoLayout = (LinearLayout) popContentView.findViewById(R.id.take_photo_layout);
                    openFileLayout = (LinearLayout) popContentView.findViewById(R.id.open_file_layout);

                    openPhotoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openGarry();
                        }
                    });

                    takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Camera option: checks the camera permission first and, when it is
                            // held, opens the single-image picker with its camera button.
                            verifyStoragePermissions(SendEmailActivity.this);
                        }
                    });

                    openFileLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // System chooser for any openable content type; the chosen URI comes
                            // back as FILE_REQUEST.
                            Intent getImg = new Intent(Intent.ACTION_GET_CONTENT);
                            getImg.setType("*/*");
                            getImg.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(getImg, FILE_REQUEST);
                        }
                    });
                }


                break;

            //选择图片
            case R.id.open_photo_layout:
                Toast.makeText(getApplicationContext(), "1", Toast.LENGTH_SHORT).show();
                break;

            //打开文件
            case R.id.open_file_layout:
                pickImage();
                break;


            //上传图片
            case R.id.img_add_picture:
                openGarry();
                break;

            //上传文件
            case R.id.img_add_file:
                Intent getImg = new Intent(Intent.ACTION_GET_CONTENT);
                getImg.setType("*/*");
                getImg.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(getImg, FILE_REQUEST);
                break;
            //添加收件人
            case R.id.img_add_count:
                // The field's current text, with newlines removed, is passed as selectContact. The
                // picked list comes back with SELECT_CONTACT_RESULT_CODE and ADD_CONTACT as
                // request code, and it replaces the field's text.
                Intent addContact =new Intent(SendEmailActivity.this, ContactActivity.class);
                addContact.putExtra("type",0);
                String selectContact=edtRecipients.getText().toString().replace("\n","");
                Log.d(TAG,"----   "+selectContact);
                addContact.putExtra("selectContact",selectContact);
                startActivityForResult(addContact, ADD_CONTACT);
                break;

            //添加抄送人
            case R.id.img_add_copy_count:
                // Same flow as for recipients, but the result fills the CC field through
                // ADD_CC_CONTACT.
                Intent addCcContact = new Intent(SendEmailActivity.this,ContactActivity.class);
                addCcContact.putExtra("type",0);
                String selectCcContact=edtCopyAddresser.getText().toString().replace("\n","");
                Log.d(TAG,"----   "+selectCcContact);
                addCcContact.putExtra("selectContact",selectCcContact);
                startActivityForResult(addCcContact, ADD_CC_CONTACT);
                break;
            //添加密送人
            case R.id.img_add_blind_count:
                // Same flow again for the BCC field through ADD_BCC_CONTACT.
                Intent addBccContact = new Intent(SendEmailActivity.this,ContactActivity.class);
                addBccContact.putExtra("type",0);
                String selectBccContact=edtBlindAddresser.getText().toString().replace("\n","");
                Log.d(TAG,"----   "+selectBccContact);
                addBccContact.putExtra("selectContact",selectBccContact);
                startActivityForResult(addBccContact, ADD_BCC_CONTACT);
                break;

            //发送邮件
            case R.id.tv_email_send:
                // Line breaks become <br>, CRLF first so one break doesn't turn into two. Then the
                // header and the quoted body are appended. Example: 'Hi\nBob' with nothing quoted
                // becomes 'Hi<br>Bob'.
                title = edtTheme.getText().toString();
                content = edtContent.getText().toString().replaceAll("\r\n", "<br>");
                content = content.replaceAll("\n", "<br>");
                content = content + emailReplyForwordHead + emailReplyForwordContent;
                isCheck = checkBox.isChecked();
                isDestroy = destroy_switcher.isChecked();
                // Newlines from the picker's ';\n' separators are stripped, so 'a@x;\nb@y;' is
                // sent as 'a@x;b@y;'.
                receiverPerson = edtRecipients.getText().toString().replace("\n", "");
                receiverPersonCC = edtCopyAddresser.getText().toString().replace("\n", "");
                receiverPersonBCC = edtBlindAddresser.getText().toString().replace("\n", "");


                if (isCheck) { //加密邮件
                    // One key per attachment plus one for the body: two attachments request three
                    // keys, and no attachments request one.
                    int count = 1;
                    if (fileBeanList != null && fileBeanList.size() > 0) {
                        count = fileBeanList.size() + 1;
                    }
                    getFileEncypteKd(count);  //从server端请求获取key和ks
                } else {
                    // Unencrypted mail shows the sending popup and starts the task directly,
                    // without any server key calls.
                    showSendEmailMenu(1);
                    sendEmailAysncTask = new SendEmailAysncTask();
                    sendEmailAysncTask.execute();
                }

                break;

        }
    }

    //发送模板消息
    private void sendNotifyMessage() {
        // After a successful send, reports the recipients to the server. targets is the address
        // list from receiverPerson turned into a JSON string and nested as a string property. The
        // payload is AES-encrypted with the current ks and sent with its ksId. CC and BCC are not
        // included, and nothing is sent when no session key is stored.
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean == null) {
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("isMail",true);
        data.addProperty("targets",new Gson().toJson(ContactsUtils.getMailList(receiverPerson))); //需要告知的人的邮箱列表
        String tip = AES.encrypt(ksBean.ks,data.toString());
        NetRequest.postNormal2(String.format(HttpApi.SEND_NOTIFY, ksBean.ksId,tip), new HttpResponseListener<EncryptCodeResponse>(SendEmailActivity.this,false) {
            @Override
            public void success(EncryptCodeResponse data) {
                Log.d(TAG,"----   "+data.toString());
                if(data!=null){
                    data.Success(data);
                }
            }

            @Override
            public void error(Response response) {
                Log.d(TAG,"----   "+response.toString());
            }
        });
    }

    /**
     * Request code 100 is the camera request from verifyStoragePermissions; granting it starts
     * image capture with imgUri as output. A granted RC_WRITE_PERM restarts the key request with
     * the same count the send button computes. Every other outcome, including a denial, shows a
     * failure toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, TAKEPHOTO);
        } else if (requestCode == RC_WRITE_PERM && EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            getFileEncypteKd(fileBeanList.size() + 1);
        } else {
            Toast.makeText(getApplicationContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds only the camera permission; it is requested with code 100, which
     * onRequestPermissionsResult matches.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA};

    /**
     * Checks only the camera permission. If it is missing, the system dialog opens and the flow
     * continues in onRequestPermissionsResult; otherwise the picker opens at once. Exceptions are
     * printed and swallowed.
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有相机权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.CAMERA");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有相机权限，去申请权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 100);
            } else {
                pickImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-image picker with a camera button. It shares CHOOSE_REQUEST with openGarry, so its
     * result is added the same way.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(120, 120)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Only RESULT_OK and the contact picker's custom result code are handled; a cancelled chooser
     * or picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "--requestCode  " + requestCode + "  resultCode  " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "onActivityResult " + resultCode);
            String imagePath = "";
            switch (requestCode) {
                case FILE_REQUEST:
                    Uri uri = data.getData();
                    // A file: URI already carries a filesystem path. Other schemes are resolved
                    // through FileUtil, with a different helper at API level 19 and below.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                        imagePath = uri.getPath();
                        Toast.makeText(this, imagePath + "11111", Toast.LENGTH_SHORT).show();
                        if (imagePath != null && !imagePath.isEmpty()) {
                            showInputFile(imagePath);
                        }
                        return;
                    }
                    //4.4以后
                    if (Build.VERSION.SDK_INT > 19) {
                        imagePath = FileUtil.getPath(this, uri);
                        Toast.makeText(this, imagePath, Toast.LENGTH_SHORT).show();
                    } else {//4.4以下下系统调用方法
                        imagePath = FileUtil.getRealPathFromURI(this, uri);
                        Toast.makeText(this, imagePath + "222222", Toast.LENGTH_SHORT).show();
                    }
                    if (imagePath != null && !imagePath.isEmpty()) {
                        showInputFile(imagePath);
                    }
                    break;

                case TAKEPHOTO:
                    if (data == null || data.getData() == null) {
                        break;
                    }
                    Uri photoUri = data.getData();
                    imagePath = photoUri.getPath();
                    if (imagePath != null && !imagePath.isEmpty()) {
                        showInputFile(imagePath);
                    }
                    break;

                //图片选择器
                case PictureConfig.CHOOSE_REQUEST:  //请求图片结果码
                    // 结果回调
                    Uri pickedUri = data.getData();
                    // The picker result replaces images. An unnamed first item is named with the
                    // current time in the pattern yyyy-MM-dd:HH:mm:ss before changeFileList copies
                    // the items into fileBeanList.
                    images = PictureSelector.obtainMultipleResult(data);
                    if (StringUtil.isEmptyStr(images.get(0).getName())) {
                        Date myDate = new Date();
                        String myFormat = "yyyy-MM-dd:HH:mm:ss";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                        String dateString = sdf.format(myDate);
                        images.get(0).setName(dateString);
                    }
                    if (images != null && images.size() > 0) {
                        changeFileList();
                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    break;
            }
        } else if (resultCode == SELECT_CONTACT_RESULT_CODE) {
            // Picked addresses are joined with ';\n' and the last gets a bare ';': contacts a@x
            // and b@y give 'a@x;\nb@y;'. An empty or unparsable list yields '', which clears the
            // target field.
            String selectContact = data.getStringExtra("selectList");
            Log.d(TAG,"--select---  "+selectContact);
            List<ContactBean> contactBeans = JsonUtil.parseJsonStringToArray(selectContact, new TypeToken<List<ContactBean>>() {
            }.getType());
            String selectList="";
            if (contactBeans != null && contactBeans.size() > 0) {
                for (int i = 0; i < contactBeans.size(); i++) {
                    if(i==(contactBeans.size()-1)){
                        selectList=selectList+contactBeans.get(i).mEmailCount+";";
                    }else {
                        selectList=selectList+contactBeans.get(i).mEmailCount+";\n";
                    }


                }
            }
            switch (requestCode){
                case ADD_CONTACT:
                    edtRecipients.setText(selectList);
                    edtRecipients.setSelection(selectList.length());
                    break;
                case ADD_CC_CONTACT:
                    edtCopyAddresser.setText(selectList);
                    edtCopyAddresser.setSelection(selectList.length());
                    break;
                case ADD_BCC_CONTACT:
                    edtBlindAddresser.setText(selectList);
                    edtBlindAddresser.setSelection(selectList.length());
                    break;
                default:
                    break;
            }
        }
    }

    //展示输入的文件路径信息
    public void showInputFile(String imagePath) {
        // Wraps a local path as an attachment. fileType starts at 1 (file) and becomes 0 when the
        // path's MIME type equals the second column of any row in FolderUtil.MIME_Video_IMAGE.
        // size comes from File.length, which is 0 for a missing file.
        Log.d(TAG, "---path---   " + imagePath);
        File file = new File(imagePath);

        FileBean smlPic = new FileBean();
        smlPic.name = file.getName();
        smlPic.path = file.getAbsolutePath();
        smlPic.size = file.length();
        smlPic.fileType = 1;

        String pictureMimeType = FolderUtil.getMIMEType(file.getAbsolutePath());
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            String videoFile = FolderUtil.MIME_Video_IMAGE[i][1];
            if (pictureMimeType.equals(videoFile)) {
                smlPic.fileType = 0;
                break;
            }
        }
        smlPic.type = pictureMimeType;
        smlPic.mimeType = 0;
        // Duplicates are detected with List.contains, that is FileBean.equals; a duplicate is not
        // added and a toast is shown.
        if (fileBeanList.contains(smlPic)) {
            ToastUtil.show(this, "请勿添加重复文件");
        } else {
            fileBeanList.add(smlPic);
        }
        sendEmailAdapter.notifyDataSetChanged();
    }

    //更新文件列表
    public void changeFileList() {
        // Each picked image becomes a FileBean with fileType 0, its size read from disk and both
        // the derived MIME string and the picker's mimeType kept. Duplicates are skipped with only
        // a log entry.
        if (images != null && images.size() > 0) {
            for (LocalMedia media : images) {
                FileBean smlPic = new FileBean();
                smlPic.name = media.getName();
                smlPic.path = media.getPath();
                smlPic.size = new File(media.getPath()).length();
                smlPic.type = FolderUtil.getMIMEType(media.getPath());
                smlPic.mimeType = media.getMimeType();
                smlPic.fileType = 0;
                if (fileBeanList.contains(smlPic)) {
                    Log.d(TAG, "---请勿添加重复文件---");
                } else {
                    fileBeanList.add(smlPic);
                }

            }
        }
        sendEmailAdapter.notifyDataSetChanged();
    }

    //显示邮件发送的过程布局
    public void showSendEmailMenu(int sendType) {
        // sendType 1 shows the sending text and any other value the encryption text. The popup is
        // 250dp wide, dims the background to 0.7 and ignores outside taps, so it stays until a
        // handler message dismisses it.
        View OriginView = LayoutInflater.from(this).inflate(R.layout.pop_window_encrypt_file, null);
        int width = MetricsUtils.dip2px(this, 250);
        TextView contentText = (TextView) OriginView.findViewById(R.id.tv_content);
        if (sendType == 1) {
            contentText.setText("邮件发送中...");
        } else {
            contentText.setText("量子密钥加密中...");
        }
        mSendEmailPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(OriginView).enableBackgroundDark(true).enableOutsideTouchableDissmiss(false).setBgDarkAlpha(0.7f).setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).size(width, WindowManager.LayoutParams.WRAP_CONTENT).create().showAtLocation(rootView, Gravity.CENTER, 0, 0); //显示PopupWindow
    }

    //handler  用于线程的信息交换

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Messages from the send chain arrive here. Code 100 means success; codes 101 to 106
            // all lead to the same outcome, closing the popup and offering to save a draft.
            switch (msg.what) {
                // On success the recipients are notified and, if the popup exists, it closes, the
                // screen finishes and MessageEvent kind 5 is posted. The sent copy is then stored
                // in SendInfo, and a draft that was resent is deleted from DrafsInfo.
                case 100:
                    sendNotifyMessage();
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                        ToastUtil.show(GApp.getAppContext(), "发送成功");
                        finish();
                        EventBus.getDefault().post(new MessageEvent(position, 5));
                    }
                    savaData("SendInfo");

                    //判断草稿箱的邮件是发送成功之后删除草稿箱的邮件信息
                    if (type == 3) {
                        deleteDrafData();
                    }
                    break;
                // Failure sources: 101 key request, 103 file encryption, 104 SMTP send, 105 key
                // relation submit, 106 confirmation.
                case 101:
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                    }
                    //弹出保存到草稿箱的提示框
                    showSaveDrafPopWindow2(2);
                    break;
                case 102:
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                    }
                    //弹出保存到草稿箱的提示框
                    showSaveDrafPopWindow2(2);
                    break;
                case 103:
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                    }
                    //弹出保存到草稿箱的提示框
                    showSaveDrafPopWindow2(2);
                    break;
                case 104:
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                    }
                    //弹出保存到草稿箱的提示框
                    showSaveDrafPopWindow2(2);
                    break;
                case 105:
                case 106:
                    if (mSendEmailPopWindow != null) {
                        mSendEmailPopWindow.dissmiss();
                    }
                    //弹出保存到草稿箱的提示框
                    showSaveDrafPopWindow2(2);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //显示保存到草稿箱的邮箱布局
    public void showSaveDrafPopWindow2(int popType) {
        // popType 2 follows a failed send; any other value means leaving an unsent form. The
        // prompt text is stored in title, but saving reads the subject from edtTheme, so the saved
        // subject is not affected. The dialog can't be dismissed by outside touch or back, and
        // both buttons finish the screen.
        if (isFinishing()) {
            return;
        }
        //创建弹窗
        if (popType == 2) { //弹窗的时机
            title = "邮件发送失败，是否保存在草稿箱";
        } else {
            title = "邮件未发送，是否保存在草稿箱";
        }
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(this)
                .setTitleVisible(false).setTitleText("").setContentText(title).setSingleMode(false).setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.white)
                .setLeftButtonBgColor(R.color.item_hint_text_color)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.white)
                .setRightButtonBgColor(R.color.colorPrimary)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false);
        final NormalAlertDialog build = builder.build();
        build.show();

        builder.setOnclickListener(new DialogOnClickListener() {
            @Override
            public void clickLeftButton(View view) {
                build.dismiss();
                finish();
            }

            @Override
            public void clickRightButton(View view) {
                // The isFastClick guard ignores a second confirm within 3 seconds of the previous
                // one, so one tap stores one draft.
                if (isFastClick()) {
                    return;
                }
                boolean ischange = false;
                // A draft being edited is updated in place; anything else is inserted as a new
                // DrafsInfo row. MessageEvent kind 8 is posted only when the write succeeds.
                if (type == 3) {
                    ischange = updateDrafData("DrafsInfo");
                } else {
                    ischange = savaData("DrafsInfo");
                }
                if (ischange) {
                    ToastUtil.show(SendEmailActivity.this, "保存成功");
                    EventBus.getDefault().post(new MessageEvent(position, 8, null));
                } else {
                    ToastUtil.show(SendEmailActivity.this, "保存失败");
                }
                build.dismiss();
                finish();


            }
        });


    }

    //判断两次点击的时间间隔
    public static boolean isFastClick() {
        // Returns true when less than 3000 ms passed since the previous call, and records every
        // call's time, including ignored ones. Example: calls at 0 s, 1 s and 3.5 s return false,
        // true and true, because the second call moved the reference point to 1 s.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    //加密邮件获取KD
    public void getFileEncypteKd(int count) {
        // Needs write-storage permission. If it is missing, the request is made and the method
        // returns, to be re-entered from onRequestPermissionsResult with a recomputed count.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // 没有权限，进行权限请求
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.write_permission), RC_WRITE_PERM, perms);
            return;
        }

        // The encryption popup opens before the request. Every failure below posts 101, whose
        // handler closes the popup.
        showSendEmailMenu(2);
        RequireBean requireBean = new RequireBean();
        //文件数量+1,添加正文的加密
        requireBean.count = count;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {

            // The ks that encrypted the request is captured, so the reply is decrypted with that
            // same key even though this reply may itself replace the stored session key.
            final KSBean ksBean1 = ksBean;
            String passData = new Gson().toJson(requireBean);

            Log.d(TAG, "---请求网络加密KD  未加密前的请求数据--   " + passData);
            String encryptData = AES.encrypt(ksBean.ks, passData);
            Log.d(TAG, "---请求网络加密KD  加密后的数据--   " + encryptData);
            NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD, ksBean.ksId, encryptData), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse data) {
                    if (null != data && data.Success(data)) {
                        if (data.data == null) {
                            handler.sendEmptyMessage(101);
                            return;
                        }
                        String result = data.data;
                        result = AES.decrypt(ksBean1.ks, result);
                        RequireEncryptKDResponse response = new Gson().fromJson(result, RequireEncryptKDResponse.class);
                        if (null != response) {
                            // A reply carrying a non-empty ks and a positive ksId replaces the
                            // stored session key for all later requests, including the next two
                            // steps of this chain.
                            if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                                Log.d(TAG, "--请求网络加密KD  解密成功后重新设置原始的加密ks");
                                KSBean ksBean2 = new KSBean();
                                ksBean2.ksId = response.ksId;
                                ksBean2.ks = response.ks;
                                GApp.getInstance().setKSInfo(ksBean2);
                            }
                            if (response.kds != null && response.kds.size() > 0) {
                                List<KDBean> KDBeanList = response.kds;
                                Log.d(TAG, "kdId : " + KDBeanList.get(0).kdId);
                                List<Submit> submitList = new ArrayList<>();


                                // Each returned key gets a Submit pairing its kdId and kd with a
                                // fresh name from FolderUtil.newFileEncryptName. The list keeps
                                // the server's order, and encrypFile maps that order onto
                                // attachments and body by index.
                                for (int i = 0; i < KDBeanList.size(); i++) {
                                    KDBean kdBean = KDBeanList.get(i);
                                    String secretKey = FolderUtil.newFileEncryptName(SendEmailActivity.this);

                                    Submit submitBean = new Submit(kdBean.kdId, secretKey, kdBean.kd);
                                    submitList.add(submitBean);
                                }
                                submitFileKeyRelation(submitList);

                            } else {
                                handler.sendEmptyMessage(101);
                            }
                        } else {
                            handler.sendEmptyMessage(101);
                        }

                    } else {
                        handler.sendEmptyMessage(101);
                    }


                }

                @Override
                public void error(Response response) {
                    handler.sendEmptyMessage(101);
                    Log.d(TAG, "---请求网络加密KD  请求失败----" + response.code());
                }
            });

        } else {
            handler.sendEmptyMessage(101);
        }

    }

    //上报文件和密钥的对应关系，然后返回成功之后再加密
    public void submitFileKeyRelation(List<Submit> submitFileRequList) {
        // Sends the key-to-name pairs encrypted with the current ks and runs only when a session
        // key is stored. On a successful reply the files are encrypted even if the decrypted data
        // can't be parsed; a failed or rejected reply posts 105.
        SubmitFileBean submitFileBean = new SubmitFileBean();
        submitFileBean.kdFileRelation = submitFileRequList;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            final KSBean ksBean1 = ksBean;
            String passData = new Gson().toJson(submitFileBean);

            String encryptData = AES.encrypt(ksBean.ks, passData);
            Log.d(TAG, "---上报文件与密钥关系  加密后的数据--   " + encryptData);
            NetRequest.postNormal2(String.format(HttpApi.SUBMIT_FILE_KEY_RALATION, ksBean.ksId, encryptData), new HttpResponseListener<EncryptCodeResponse>(SendEmailActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse data) {
                    if (null != data && data.Success(data)) {
                        String result = data.data;
                        result = AES.decrypt(ksBean1.ks, result);
                        RequireEncryptKDResponse response = new Gson().fromJson(result, RequireEncryptKDResponse.class);
                        if (null != response) {
                            if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                                Log.i(TAG, "--上报文件与密钥关系 上报ID成功后重新设置原始的加密ks");
                                KSBean ksBean2 = new KSBean();
                                ksBean2.ksId = response.ksId;
                                ksBean2.ks = response.ks;
                                GApp.getInstance().setKSInfo(ksBean2);
                            }
                        }
                        encrypFile(submitFileRequList);
                    } else {
                        handler.sendEmptyMessage(105);
                    }


                }

                @Override
                public void error(Response response) {
                    handler.sendEmptyMessage(105);
                    Log.d(TAG, "--上报文件与密钥关系  上报失败--" + response.code());
                }
            });

        }

    }

    /**
     * Encrypted temp files go to the app's external Pictures directory when external storage is
     * mounted or not removable, and to the internal files directory otherwise.
     */
    public static String getSystemFilePath(Context context) {
        String cacheUrlDirPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheUrlDirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            cacheUrlDirPath = context.getFilesDir().getAbsolutePath();
        }
        return cacheUrlDirPath;
    }

    /**
     * Returns the text after the last dot of the file name part: '/a/b/photo.jpg' gives 'jpg'.
     * Without a usable dot the bare name is returned, so '/a/README' gives 'README' and 'x.' gives
     * 'x.'. null and '' come back unchanged.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            filename = filename.substring(filename.lastIndexOf(File.separatorChar) + 1);
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }



    //添加头部信息，并且用KD加密文件
    public void encrypFile(List<Submit> submitFileRequList) {
        // Runs on a plain background thread to keep disk-bound encryption off the main thread.
        // Submit i goes to attachment i, and the Submit whose index equals the attachment count
        // goes to the body. Example: two attachments and three keys encrypt files at 0 and 1 and
        // the body at 2. The first failing file posts 103 and ends the chain; otherwise
        // confirmation follows.
        new Thread() {

            @Override
            public void run() {
                super.run();
                for (int i = 0; i < submitFileRequList.size(); i++) {
                    if (fileBeanList.size() > i) {
                        String fileHeader = FolderUtil.ENCRYPT_TAG + submitFileRequList.get(i).fileId;
                        String aesKey = submitFileRequList.get(i).kd;
                        FileBean fileBean = fileBeanList.get(i);
                        if (!encyptFile(fileHeader, aesKey, fileBean)) {
                            handler.sendEmptyMessage(103);
                            return;
                        }
                    } else if (i == fileBeanList.size()) {  //给正文也添加一个kd加密
                        // The body is AES-encrypted with its own key and then prefixed with a tag
                        // plus its fileId: ENCRYPT_DISTORY_TAG for burn-after-reading, ENCRYPT_TAG
                        // otherwise. The result replaces content, so this must happen once per
                        // send.
                        String encryptedContent = AES.encrypt(submitFileRequList.get(i).kd, content);
                        Log.d("SendEmailDebug", "加密后的正文  " + encryptedContent);
                        content = encryptedContent;
                        if (isDestroy) {
                            content = FolderUtil.ENCRYPT_DISTORY_TAG + submitFileRequList.get(i).fileId + content;

                        } else {
                            content = FolderUtil.ENCRYPT_TAG + submitFileRequList.get(i).fileId + content;
                        }

                        Log.d("SendEmailDebug", "加密后的添加头部信息  " + content);
                        Log.d("SendEmailDebug", "加密后的正文的文件id  " + submitFileRequList.get(i).fileId);
                    }


                }
                affirmFileEncyptSuccess(submitFileRequList); //确认上报加密的数据

            }

        }.start();
    }

    //加密文件
    public boolean encyptFile(String fileHeader, String kd, FileBean fileBean) {
        // Encrypts one attachment with its key and AES.VECTOR into a temp file named by the
        // current milliseconds plus the original extension, so 'photo.jpg' becomes '<millis>.jpg'.
        // The header, tag plus fileId, is then added. Only when both steps succeed does a FileBean
        // with the original name and type but the temp path go into tempPathList. encyptFileLength
        // and encyptTemporaryFile end up describing the last file processed.
        String startPath = fileBean.path;   //待加密文件的路径
        String fileName = fileBean.name;   //文件名字

        String FilePath = SendEmailActivity.getSystemFilePath(this);    //系统默认文件路径
        String spickName = SendEmailActivity.getExtensionName(startPath); //获取文件的扩展名
        String tempName = System.currentTimeMillis() + "." + spickName;   //给加密的文件重新命名
        Log.i(TAG, "---文件路径--" + startPath + "  文件名  " + fileName);
        Log.i(TAG, "---临时文件路径--" + FilePath + "  临时文件名  " + tempName + "  扩展名  " + spickName);
        encyptFileLength = new File(startPath).length();
        encyptTemporaryFile = new File(FilePath, tempName);
        boolean efileAes = false; //文件加密
        boolean addHeadMessage = false; //文件添加文件头
        efileAes = FolderUtil.aesEncryptionFile(SendEmailActivity.this, kd, AES.VECTOR, startPath, FilePath + File.separator + tempName, false);  //用KD加密文件

        if (efileAes) {
            addHeadMessage = FolderUtil.addHeaderMessage(fileHeader, this, FilePath + File.separator + tempName);
        }
        if (addHeadMessage && efileAes) {//添加消息头
            FileBean tempBean = new FileBean();
            tempBean.type = fileBean.type;
            tempBean.path = FilePath + File.separator + tempName;
            tempBean.name = fileName;
            tempPathList.add(tempBean);
            return true;

        } else {
            return false;
        }

    }

    //确认加密正文内容的上报
    public void affirmFileEncyptSuccess(List<Submit> submitFileRequList) {

        // Confirms the same relation list after encryption. A successful reply with data starts
        // the send task, and anything else, including a missing session key, posts 106.
        SubmitFileBean submitFileBean = new SubmitFileBean();
        submitFileBean.kdFileRelation = submitFileRequList;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            final KSBean ksBean1 = ksBean;
            String passData = new Gson().toJson(submitFileBean);
            String encryptData = AES.encrypt(ksBean.ks, passData);
            Log.d(TAG, "---确认文件加密成功  加密后的数据--   " + encryptData);
            NetRequest.postNormal2(String.format(HttpApi.COMFIRM_FILE_KEY_RALATION, ksBean.ksId, encryptData), new HttpResponseListener<EncryptCodeResponse>(SendEmailActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse data) {
                    if (data.data != null && data.Success(data)) {
                        String result = data.data;
                        result = AES.decrypt(ksBean1.ks, result);
                        RequireDecryptKDResponse response = new Gson().fromJson(result, RequireDecryptKDResponse.class);
                        if (null != response) {
                            if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                                Log.d(TAG, "--确认文件加密成功   解密ID成功后重新设置原始的加密ks");
                                KSBean ksBean2 = new KSBean();
                                ksBean2.ksId = response.ksId;
                                ksBean2.ks = response.ks;
                                GApp.getInstance().setKSInfo(ksBean2);
                            }

                        }
                        // The mail is sent only after the server confirms, so encrypted
                        // attachments and body leave the device only after their keys are
                        // registered.
                        sendEmailAysncTask = new SendEmailAysncTask();
                        sendEmailAysncTask.execute();
                    } else {
                        handler.sendEmptyMessage(106);
                    }

                }

                @Override
                public void error(Response response) {
                    Log.d(TAG, "--确认文件加密成功  上报失败--" + response.code());
                    handler.sendEmptyMessage(106);
                }
            });

        } else {
            handler.sendEmptyMessage(106);
        }


    }

    //保存草稿的数据并展示
    public boolean savaData(String tableName) {
        // Stores the current form as a new row in the named table: SendInfo after a send,
        // DrafsInfo for a new draft. Returns false without writing when no user or email name is
        // set.
        EmailContentModel emailContent = new EmailContentModel();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        boolean insertFlag;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmailName())) {
            emailContent.emailCount = userInfo.getEmailName(); //邮箱账号
            emailContent.fromAddress = userInfo.emailName;
            emailContent.fromName = userInfo.emailName;
            emailContent.receiveAddress = edtRecipients.getText().toString();
            emailContent.toCCAddress = edtCopyAddresser.getText().toString();
            emailContent.toBCCAddress = edtBlindAddresser.getText().toString();

            // An empty subject becomes '无主题' only in SendInfo; drafts keep it empty so it can be
            // filled in later.
            if (TextUtils.isEmpty(edtTheme.getText().toString())) {
                if (tableName.equals("SendInfo")) {  //邮件发送的邮件数据
                    emailContent.subject = "无主题";
                } else {
                    emailContent.subject = edtTheme.getText().toString();
                }
            } else {
                emailContent.subject = edtTheme.getText().toString();
            }

            // The body is rebuilt from the editor instead of taken from content, so the saved copy
            // is the typed text plus quoted HTML, even after an encrypted send replaced content
            // with ciphertext.
            emailContent.hyperContent = edtContent.getText().toString().replaceAll("\r\n", "<br>");
            emailContent.hyperContent = emailContent.hyperContent.replaceAll("\n", "<br>");
            emailContent.hyperContent = emailContent.hyperContent + emailReplyForwordHead + emailReplyForwordContent;
            emailContent.sendTime = System.currentTimeMillis();
            emailContent.isSeen = 1;
            if (fileBeanList.size() > 0) {
                emailContent.isAttachment = 1; //0表示无附件 1表示有附件
                emailContent.attachmentList = fileBeanList;
            } else {
                emailContent.isAttachment = 0;
            }
            // emailNumber is the table's current row count for this account plus one; four stored
            // rows give 5.
            emailContent.emailNumber = DataProvider.queryEmailCount(this, tableName, userInfo.getEmailName()) + 1;
            if (externalEmailContentModel != null) {
                // A positive emailNumber of the source email is kept as extensionEmailNumber,
                // linking the new row to the email it came from.
                if (externalEmailContentModel.emailNumber > 0) {
                    emailContent.extensionEmailNumber = externalEmailContentModel.emailNumber;
                }
            }

            insertFlag = DataProvider.insertData(this, emailContent, tableName);


            return insertFlag;
        } else {
            return false;
        }

    }

    /**
     * Removes the draft row by the source model's Id; the handler calls it only for type 3, after
     * a successful resend.
     */
    public boolean deleteDrafData() {
        return DataProvider.deleteEmailData(this, "DrafsInfo", externalEmailContentModel.Id);

    }

    //更新草稿箱的数据并展示
    public boolean updateDrafData(String tableName) {
        // Rewrites the draft row with the same Id and emailNumber, so it stays in place in the
        // draft list. On success it posts MessageEvent kind 6 carrying the new model. Returns
        // false when there is no user or no source model.
        EmailContentModel emailContent = new EmailContentModel();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        boolean insertFlag;
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmailName())) {
            if (externalEmailContentModel != null) {
                emailContent.Id = externalEmailContentModel.Id;
                emailContent.emailCount = userInfo.getEmailName(); //邮箱账号
                emailContent.fromAddress = userInfo.emailName;
                emailContent.fromName = userInfo.emailName;
                emailContent.receiveAddress = edtRecipients.getText().toString();
                emailContent.toCCAddress = edtCopyAddresser.getText().toString();
                emailContent.toBCCAddress = edtBlindAddresser.getText().toString();

                if (TextUtils.isEmpty(edtTheme.getText().toString())) {
                    if (tableName.equals("SendInfo")) {  //邮件发送的邮件数据
                        emailContent.subject = "无主题";
                    } else {
                        emailContent.subject = edtTheme.getText().toString();
                    }
                } else {
                    emailContent.subject = edtTheme.getText().toString();
                }
                emailContent.hyperContent = edtContent.getText().toString().replaceAll("\r\n", "<br>");
                emailContent.hyperContent = emailContent.hyperContent.replaceAll("\n", "<br>");
                emailContent.hyperContent = emailContent.hyperContent + emailReplyForwordHead + emailReplyForwordContent;
                emailContent.sendTime = System.currentTimeMillis();
                emailContent.isSeen = 1;
                if (fileBeanList.size() > 0) {
                    emailContent.isAttachment = 1; //0表示无附件 1表示有附件
                    emailContent.attachmentList = fileBeanList;
                } else {
                    emailContent.isAttachment = 0;
                }
                emailContent.emailNumber = externalEmailContentModel.emailNumber;
                insertFlag = DataProvider.updateData(this, emailContent, tableName);
                if (insertFlag) {
                    EventBus.getDefault().post(new MessageEvent(position, 6, emailContent));
                }
            } else {
                insertFlag = false;
            }
            return insertFlag;
        } else {
            return false;
        }

    }

    //发送邮件的task
    class SendEmailAysncTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Sends over SMTP with the stored credentials, using smtpSslPort when the SSL switch is on
         * and smtpPort otherwise. Returns false without sending when user or server info is
         * missing, which the handler treats as a failed send.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            Log.i(TAG, "---邮件开始发送---");
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();
            boolean isSendSuccess = false;
            if (userInfo != null && emailServerInfo != null) {
                SendEmailModel emailClient = new SendEmailModel();
                emailClient.setUsername(userInfo.emailName);
                emailClient.setPassword(userInfo.emailPassword);
                emailClient.setFrom(userInfo.emailName);
                emailClient.setTo(receiverPerson);
                emailClient.setToCC(receiverPersonCC);
                emailClient.setToBCC(receiverPersonBCC);

                if (emailServerInfo.stmpSslSwitch) {
                    emailClient.setPort(emailServerInfo.smtpSslPort);
                } else {
                    emailClient.setPort(emailServerInfo.smtpPort);
                }
                emailClient.setHost(emailServerInfo.smtpSender);

                if (fileBeanList != null && fileBeanList.size() > 0) {
                    // Encrypted mail attaches the temp files from tempPathList, never the
                    // originals, and prefixes the body with GApp.EMAIL_REMINDER. Unencrypted mail
                    // attaches fileBeanList as picked.
                    if (isCheck) {  //加密邮件，发送加密后的临时文件
                        EmailModel emailModel = new EmailModel();
                        emailModel.setSubject(title);
                        emailModel.setText(GApp.EMAIL_REMINDER + content);
                        List<String> pathList = new ArrayList<>();

                        emailModel.setFile(tempPathList);

                        isSendSuccess = EmailRequest.SendAllEmail(emailModel, emailClient);
                    } else {
                        EmailModel emailModel = new EmailModel();
                        emailModel.setSubject(title);
                        emailModel.setText(content);
                        List<String> pathList = new ArrayList<>();
                        emailModel.setFile(fileBeanList);
                        isSendSuccess = EmailRequest.SendAllEmail(emailModel, emailClient);
                    }
                } else {
                    // Without attachments only the body differs: the reminder prefix is added when
                    // encryption is on.
                    EmailModel emailModel = new EmailModel();
                    emailModel.setSubject(title);
                    if (isCheck) {
                        emailModel.setText(GApp.EMAIL_REMINDER + content);
                    } else {
                        emailModel.setText(content);
                    }
                    isSendSuccess = EmailRequest.SendAllEmail(emailModel, emailClient);
                }

            }


            return isSendSuccess;
        }

        /**
         * Runs on the main thread: posts 100 or 104 to the handler, then deletes every encrypted
         * temp file whatever the result, so no ciphertext copies remain on disk.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            Log.i(TAG, "-----邮件发送完成  是否成功" + aBoolean);
            if (aBoolean) {
                handler.sendEmptyMessage(100);
            } else {
                handler.sendEmptyMessage(104);
            }

            if (tempPathList != null && tempPathList.size() > 0) {
                for (FileBean fileBean : tempPathList) {
                    File file = new File(fileBean.path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            super.onPostExecute(aBoolean);
        }
    }

    //APP销毁时回收资源
    @Override
    protected void onDestroy() {

        // Each WebView is removed from its parent, has JavaScript turned off and is destroyed,
        // then its field is nulled.
        if (webEmailHead != null) {
            ((ViewGroup) webEmailHead.getParent()).removeView(webEmailHead);
            webEmailHead.getSettings().setJavaScriptEnabled(false);
            webEmailHead.destroy();
            webEmailHead = null;
        }


        if (webEmailContent != null) {
            ((ViewGroup) webEmailContent.getParent()).removeView(webEmailContent);
            webEmailContent.getSettings().setJavaScriptEnabled(false);
            webEmailContent.destroy();
            webEmailContent = null;
        }
        super.onDestroy();
    }

    /**
     * The system back key never leaves directly. It always opens the unsent-draft prompt, even for
     * an untouched form, unlike the back arrow, which checks for changes first.
     */
    @Override
    public void onBackPressed() {
        showSaveDrafPopWindow2(1);
    }


    //设置view的高度
    public void setVipLayoutIsShow(LinearLayout view, float hight) {
        // hight 0 collapses the row and 50 shows it; the value is converted from dp through
        // dpToPX.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = dpToPX(hight);
        view.setLayoutParams(layoutParams);
    }

    //设置添加抄送人按钮的宽度
    public void setCopyLayoutIsShow(TextView view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = dpToPX(width);
        view.setLayoutParams(layoutParams);
    }

    //像素转换 返回需要的与dp对应的像素
    public int dpToPX(float dp) {
        // Rounds to the nearest pixel: 50dp at density 3.0 gives 150, and 80dp at 2.75 gives 220.5
        // plus 0.5, truncated to 221.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
