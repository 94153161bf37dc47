/*
 * Serializable record for one message in local lists, holding addresses, body, state flags and
 * attachment lists as public fields.
 */
package com.garvaro.my.email;

import com.garvaro.my.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class EmailContentModel implements Serializable {
    public int Id;
    public String subject;
    public String fromAddress;//发件方
    public String receiveAddress;//收件方
    public String fromName;//发件方名称
    public String toCCAddress;//抄送方
    public String toBCCAddress;//秘密抄送方
    public int emailId;//邮件唯一标识
    public String emailCount;
    /**
     * Sequence number in the server folder, used for lookup when emailUUid cannot be resolved.
     */
    public int emailNumber;
    public String content;
    public String hyperContent;//html.asHyperText
    public String priority;
    public long sendTime;
    public int isReplySign;
    public int isDelete;
    public int isEncrypte;//是否加密
    public int isDestroy;
    public int isAttachment; //是否有附件，0,没有；1,有'
    public int isStar;
    public int isChat;//是否会话，0:不是会话形式；1:会话形式'
    public String size;
    /**
     * QueryEmail narrows a refresh by UID only when this is 2.
     */
    public int getEmailType = 0; // 1 POP3邮件,2 IMAP邮件
    /**
     * Server UID kept as text: IMAP code parses it as a long, while POP3 attachment lookup
     * compares it with the folder's UID string.
     */
    public String emailUUid;
    public int isSeen;//已读/未读
    public boolean isSelect;//是否选择，批量操作的时候
    public int extensionEmailNumber;//邮件打开次数
    public String folder;
    public String fileId;//压缩文件的id，用于查看和打开

    public int recallStatus = 0;//0 表示看不见召回按钮，1表示撤回中，2表示撤回成功，3表示已读，撤回失败
    public int recallEmail;

    public List<FileBean> attachmentList;
    public List<FileBean> cidList;
}
