/*
 * Connects to IMAP and SMTP with a MailConfig, turns drafts and stored EmailMessageBean rows into
 * MIME messages, and parses server messages into list summaries (MailDetails) or stored rows.
 * Incoming mail goes through fetchEmailMessage. It maps the server folder to a local name, skips
 * UIDs already stored or at or below the per-folder mark kept in MMKV, extracts the body, the
 * encrypted payload and the attachment parts, and inserts one row. saveFetchedUid raises that
 * mark. The decrypt helpers change the bean they receive and return it, and saveMessage writes it
 * back.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.IMessage.MessageType
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailTaskRunner.MailConfig
import com.garlator.lib_base.mailkit.MailTaskRunner.MailDetails
import com.garlator.lib_base.mailkit.MailTaskRunner.MailMessage
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.CompletedView
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPMessage
import com.sun.mail.imap.IMAPStore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Date
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Address
import javax.mail.Authenticator
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.internet.MimeUtility

/**
 * 邮件收发的公共步骤：连接 IMAP/SMTP、打开文件夹、组装与解析邮件、附件落盘与解密、写本地库。
 *
 * MailConfig 的字段名与含义（见 EmailInfo.toConfig）：host 账号、username 密码、password 昵称、
 * mailbox/port SMTP 服务器、displayName/timeout IMAP 服务器、ssl/debug SMTP/IMAP 是否 SSL。
 */
object Tools {

    /** 聊天邮件的主题前缀 */
    private const val CHAT_SUBJECT = "【聊天记录】"

    /**
     * Both connect helpers build their session here. The Authenticator hands back the same account
     * and password pair that connect receives, for any step where the session asks for
     * credentials.
     */
    private fun session(props: Properties, config: MailConfig): Session =
        Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(config.host, config.username)
        })

    @JvmStatic
    fun connectImapStore(config: MailConfig): IMAPStore {
        // config.debug picks imaps or imap. Every property key is built from that choice because
        // JavaMail reads mail.<protocol>.* keys, for example mail.imaps.host.
        val protocol = if (config.debug) "imaps" else "imap"
        val props = Properties()
        props["mail.store.protocol"] = protocol
        props["mail.$protocol.host"] = config.displayName
        // Without a port, the property stays unset and connect receives -1, which makes JavaMail
        // use the protocol's default port.
        config.timeout?.let { props["mail.$protocol.port"] = it.toString() }
        // The connect timeout is 15 s and the socket read timeout is 30 s, both in milliseconds.
        props["mail.$protocol.connectiontimeout"] = "15000"
        props["mail.$protocol.timeout"] = "30000"
        props["mail.$protocol.peek"] = "true" // 收取读正文不置已读，打开邮件时另行标记
        val store = session(props, config).getStore(protocol) as IMAPStore
        // The store connects at once, so a bad host or wrong credentials throw here; the caller
        // owns the open store.
        store.connect(config.displayName, config.timeout ?: -1, config.host, config.username)
        return store
    }

    @JvmStatic
    fun connectSmtpTransport(config: MailConfig): Transport {
        val protocol = if (config.ssl) "smtps" else "smtp"
        val props = Properties()
        props["mail.transport.protocol"] = protocol
        props["mail.$protocol.host"] = config.mailbox
        config.port?.let { props["mail.$protocol.port"] = it.toString() }
        // auth=true makes the SMTP transport log in with the account and password passed to
        // connect.
        props["mail.$protocol.auth"] = "true"
        props["mail.$protocol.connectiontimeout"] = "15000"
        props["mail.$protocol.timeout"] = "30000"
        val transport = session(props, config).getTransport(protocol)
        // The transport is returned already connected, and closing it is up to the caller.
        transport.connect(config.mailbox, config.port ?: -1, config.host, config.username)
        return transport
    }

    /** 打开文件夹，读写方式；不存在时打开服务器上归入同一本地文件夹的（如 "Sent" 之于 "已发送"），都没有才建 */
    @JvmStatic
    fun openFolder(store: IMAPStore, folderName: String?, config: MailConfig): IMAPFolder {
        var folder = store.getFolder(folderName ?: "INBOX") as IMAPFolder
        // As a fallback, every server folder is listed and the first whose local name matches is
        // taken. For example, asking for 已发送 on a server that only has Sent finds Sent, since both
        // map to SendInfo.
        if (!folder.exists()) folder = (store.defaultFolder.list("*").firstOrNull { localFolderName(it.fullName) == localFolderName(folderName) } ?: folder) as IMAPFolder
        // If neither folder exists, it is created under the name from the first lookup. Opening it
        // READ_WRITE lets callers change flags.
        if (!folder.exists()) folder.create(Folder.HOLDS_MESSAGES)
        folder.open(Folder.READ_WRITE)
        return folder
    }

    /**
     * config.password holds the display name. When it is empty, the From header is the bare
     * address; otherwise the name is attached, encoded as UTF-8.
     */
    private fun fromAddress(config: MailConfig): InternetAddress =
        if (config.password.isNullOrEmpty()) InternetAddress(config.host)
        else InternetAddress(config.host, config.password, "UTF-8")

    /**
     * The session has no properties because it only serves to build the message, not to connect.
     */
    private fun newMessage(config: MailConfig): MimeMessage {
        val props = Properties()
        return MimeMessage(Session.getInstance(props)).apply { setFrom(fromAddress(config)) }
    }

    /** 草稿 MailMessage 组装成邮件（HTML 正文） */
    @JvmStatic
    fun buildSimpleMessage(config: MailConfig, draft: MailMessage): MimeMessage {
        val message = newMessage(config)
        // A non-empty draft.from replaces the account address that newMessage set.
        draft.from?.takeIf { it.isNotEmpty() }?.let { message.setFrom(InternetAddress(it)) }
        // An empty list gives an empty header array, and a malformed address throws
        // AddressException.
        message.setRecipients(Message.RecipientType.TO, draft.to.map { InternetAddress(it) }.toTypedArray<Address>())
        message.setRecipients(Message.RecipientType.CC, draft.cc.map { InternetAddress(it) }.toTypedArray<Address>())
        message.setRecipients(Message.RecipientType.BCC, draft.bcc.map { InternetAddress(it) }.toTypedArray<Address>())
        message.setSubject(draft.subject ?: "", "UTF-8")
        // The body is always sent as HTML, so plain text is neither escaped nor wrapped.
        message.setContent(draft.body ?: "", "text/html;charset=UTF-8")
        message.sentDate = Date()
        // saveChanges fills the derived headers, such as Message-ID and the MIME headers, before
        // the message is returned.
        message.saveChanges()
        return message
    }

    /**
     * List entries with a non-empty address win, with their nickname as the personal name. Only
     * when no entry qualifies is the joined string parsed.
     */
    private fun addresses(list: List<MailAddressBean>, joined: String): Array<Address> {
        val fromList = list.mapNotNull { bean ->
            bean.address?.takeIf { it.isNotEmpty() }?.let {
                if (bean.nickname.isNullOrEmpty()) InternetAddress(it) else InternetAddress(it, bean.nickname, "UTF-8")
            }
        }
        if (fromList.isNotEmpty()) return fromList.toTypedArray()
        return joined.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }.map { InternetAddress(it) }.toTypedArray()
    }

    /** 本地邮件（正文 content 为 HTML，附件为 attachmentList 中的本地文件）组装成邮件 */
    @JvmStatic
    fun buildMimeMessage(config: MailConfig, bean: EmailMessageBean): MimeMessage {
        val message = newMessage(config)
        message.setRecipients(Message.RecipientType.TO, addresses(bean.toEmailList, bean.toEmails))
        message.setRecipients(Message.RecipientType.CC, addresses(bean.toCCAddressList, bean.toCCAddress))
        message.setRecipients(Message.RecipientType.BCC, addresses(bean.toBCCAddressList, bean.toBCCAddress))
        message.setSubject(bean.subject, "UTF-8")
        // In the mixed multipart, the HTML body is part one and each attachment follows in list
        // order.
        val multipart = MimeMultipart("mixed")
        multipart.addBodyPart(MimeBodyPart().apply { setContent(bean.content, "text/html;charset=UTF-8") })
        for (file in bean.attachmentList) {
            // Attachments with an empty path, or with no regular file behind the path, are skipped
            // without error.
            if (file.path.isEmpty() || !File(file.path).isFile) continue
            multipart.addBodyPart(MimeBodyPart().apply {
                dataHandler = DataHandler(FileDataSource(file.path))
                // The name falls back to the file's own name and is B-encoded as UTF-8, so
                // non-ASCII names survive in the header.
                fileName = MimeUtility.encodeText(file.name.ifEmpty { File(file.path).name }, "UTF-8", "B")
                disposition = Part.ATTACHMENT
                // 附件按字节原样传送（加密附件的密文里可能有换行字节，text 类型的 quoted-printable 会改掉它们）
                setHeader("Content-Transfer-Encoding", "base64")
            })
        }
        message.setContent(multipart)
        // A stored send time of 0 or less means none was recorded, so the current time is used
        // instead.
        message.sentDate = Date(if (bean.sendTime > 0) bean.sendTime else System.currentTimeMillis())
        message.saveChanges()
        return message
    }

    // ---------- 解析 ----------
    private fun addressOf(a: Address?): String = (a as? InternetAddress)?.address ?: a?.toString() ?: ""

    /**
     * Returns the personal name, or else the address as addressOf gives it, which is an empty
     * string for a null address.
     */
    private fun nameOf(a: Address?): String = (a as? InternetAddress)?.personal ?: addressOf(a)

    /**
     * A null header array becomes an empty list. Each bean keeps the address and the personal
     * name, which may be null.
     */
    private fun addressBeans(addresses: Array<Address>?): MutableList<MailAddressBean> =
        (addresses ?: emptyArray()).map { MailAddressBean(addressOf(it), (it as? InternetAddress)?.personal) }.toMutableList()

    @JvmStatic
    fun buildMessageInfo(uid: Long, message: IMAPMessage): MailDetails = MailDetails { d ->
        d.messageId = uid.toString()
        // The sent date is used first, then the received date, and 0 when neither is present.
        d.timestamp = (message.sentDate ?: message.receivedDate)?.time ?: 0L
        d.size = message.size.toLong()
        d.flags = MailDetails.MessageFlags {
            it.seen = message.isSet(Flags.Flag.SEEN)
            it.flagged = message.isSet(Flags.Flag.FLAGGED)
        }
        // Only the Subject header is copied.
        d.header = MailDetails.MailHeader {
            it.name = "Subject"
            it.value = message.subject
        }
        d.envelope = MailDetails.Envelope {
            it.fromAddress = addressOf(message.from?.firstOrNull())
            // Only TO recipients are joined here, with commas; allRecipients below also includes
            // CC and BCC where present.
            it.toAddress = (message.getRecipients(Message.RecipientType.TO) ?: emptyArray()).joinToString(",") { a -> addressOf(a) }
        }
        d.recipients = (message.allRecipients ?: emptyArray()).map { a ->
            MailDetails.Recipient {
                it.name = nameOf(a)
                it.address = addressOf(a)
            }
        }
        // Names are decoded from MIME encoded-word form, and the parts come from the recursive
        // attachmentParts walk.
        d.attachments = attachmentParts(message).map { p ->
            MailDetails.Attachment {
                it.fileName = decodeName(p.fileName)
                it.contentType = p.contentType
            }
        }
    }

    /**
     * Any exception while reading the message is logged and turned into null.
     */
    @JvmStatic
    fun buildMessageInfoSafe(uid: Long, message: IMAPMessage): MailDetails? = try {
        buildMessageInfo(uid, message)
    } catch (e: Exception) {
        LogUtil.e("Tools", "读取邮件失败-->" + e.message)
        null
    }

    /**
     * mapNotNull drops messages that failed to parse, and the rest keep their input order.
     */
    @JvmStatic
    fun buildMessageInfoList(folder: IMAPFolder, messages: Array<Message>): List<MailDetails> =
        messages.mapNotNull { buildMessageInfoSafe(folder.getUID(it), it as IMAPMessage) }

    /**
     * Decodes MIME encoded-words such as =?UTF-8?B?...?= and leaves plain names unchanged; null
     * gives an empty string.
     */
    private fun decodeName(name: String?): String = if (name == null) "" else MimeUtility.decodeText(name)

    /**
     * Walks the MIME tree depth first and returns the parts treated as attachments. A part whose
     * content cannot be loaded contributes nothing.
     */
    private fun attachmentParts(part: Part): List<Part> {
        val content = try {
            part.content
        } catch (e: Exception) {
            return emptyList()
        }
        if (content !is Multipart) {
            // A lone part counts only if it has attachment disposition and is not the Message
            // itself, so a message without a multipart body yields no attachments.
            return if (Part.ATTACHMENT.equals(part.disposition, true) && part !is Message) listOf(part) else emptyList()
        }
        val result = ArrayList<Part>()
        for (i in 0 until content.count) {
            val body = content.getBodyPart(i)
            // A child counts if it is marked as an attachment, or if it has a file name and is not
            // multipart itself, so named inline images count too. For example,
            // mixed[alternative[plain, html], report.pdf] gives [report.pdf].
            if (Part.ATTACHMENT.equals(body.disposition, true) || (!body.fileName.isNullOrEmpty() && body.content !is Multipart)) {
                result.add(body)
            } else {
                result.addAll(attachmentParts(body))
            }
        }
        return result
    }

    /** 正文：优先 HTML，其次纯文本 */
    fun bodyText(part: Part): String {
        // A single-part message's text is returned as it is, whatever its subtype.
        val content = part.content
        if (content is String) return content
        if (content is Multipart) {
            var plain = ""
            for (i in 0 until content.count) {
                val body = content.getBodyPart(i)
                // Attachment parts are skipped even when they are text.
                if (Part.ATTACHMENT.equals(body.disposition, true)) continue
                when {
                    // The first HTML part ends the search. A plain part is kept as the fallback,
                    // and the last plain part seen wins.
                    body.isMimeType("text/html") -> return body.content as String
                    body.isMimeType("text/plain") -> plain = body.content as String
                    // Nested multiparts are searched the same way, and a non-empty result is
                    // returned at once, so [plain, related[html]] yields the html.
                    body.isMimeType("multipart/*") -> bodyText(body).let { if (it.isNotEmpty()) return it }
                }
            }
            return plain
        }
        // Content that is neither text nor multipart, such as a stream, gives an empty body.
        return ""
    }

    /** 服务器文件夹对应的本地文件夹名 */
    fun localFolderName(serverName: String?): String = when {
        // Null, and INBOX in any letter case, map to InboxInfo.
        serverName == null -> "InboxInfo"
        serverName.equals("INBOX", true) -> "InboxInfo"
        // Sent and draft names match exactly and case-sensitively. Any other name is used
        // unchanged as the local name.
        serverName in setOf("已发送", "Sent Messages", "Sent") -> "SendInfo"
        serverName in setOf("草稿箱", "Drafts") -> "DraftInfo"
        else -> serverName
    }

    /**
     * These are the markers searched for in message bodies; the earliest one present decides the
     * payload and the chat type.
     */
    private val TAGS = listOf(
        FolderUtil.CHAT_ENCRYPT_TAG, FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG, FolderUtil.CHAT_ENCRYPT_VOICE_TAG,
        FolderUtil.EMAIL_ENCRYPT_TAG, FolderUtil.EMAIL_ENCRYPT_DISTORY_TAG
    )

    /** 正文里的密文段：标记（8）+ fileId（32）+ 密文，到下一个 HTML 标签为止 */
    private fun encryptedPayload(content: String): String? {
        // Finds the position of the earliest marker; the result is null when none occurs.
        val start = TAGS.map { content.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: return null
        // The payload ends at the next '<' or at the end of the text, so <p>MARKER…</p> stops
        // before </p>.
        val end = content.indexOf('<', start).let { if (it < 0) content.length else it }
        // After trimming, the payload must exceed 40 characters, so a marker and an id with no
        // ciphertext give null.
        return content.substring(start, end).trim().takeIf { it.length > 40 }
    }

    /** 收到的聊天邮件的消息类型：按正文里的标记与附件（图片看文件名）区分文字、图片、文件、语音及其阅后即焚 */
    private fun receivedChatType(content: String, attachments: List<Part>): Int {
        // The marker that appears first in the body decides the type; it is null when there is
        // none.
        val tag = TAGS.filter { content.contains(it) }.minByOrNull { content.indexOf(it) }
        // Only the chat burn-after-reading marker counts as destroy here.
        val destroy = tag == FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        val type = when {
            // Without attachments, the type is text or burn-after-reading text.
            attachments.isEmpty() -> if (destroy) MessageType.RECEIVE_DESTROY else MessageType.RECEIVE_TEXT
            // Voice is chosen by the marker alone and has no destroy variant.
            tag == FolderUtil.CHAT_ENCRYPT_VOICE_TAG -> MessageType.RECEIVE_VOICE_FILE
            // Image or file is decided by the first attachment's decoded name.
            FileUtils.isImageFile(decodeName(attachments[0].fileName)) -> if (destroy) MessageType.RECEIVE_DESTROY_IMAGE else MessageType.RECEIVE_IMAGE
            else -> if (destroy) MessageType.RECEIVE_DESTROY_FILE else MessageType.RECEIVE_FILE
        }
        // The enum's ordinal is what gets stored in emailType, so reordering MessageType changes
        // the meaning of stored rows.
        return type.ordinal
    }

    /** 服务器上的一封邮件解析后写入本地库（已存在的 uid 不重复写） */
    @JvmStatic
    fun fetchEmailMessage(uid: Long, message: IMAPMessage, emailAccount: String) {
        // A message without a folder maps to InboxInfo.
        val folderName = localFolderName(message.folder?.fullName)
        val dao = App.database.emailMessageDao()
        // A UID already stored for this folder and account, or one at or below the saved mark, is
        // skipped.
        if (dao.queryByUid(uid, folderName, emailAccount) != null || uid <= fetchedUid(folderName, emailAccount)) return
        val subject = message.subject ?: ""
        val isSeen = message.isSet(Flags.Flag.SEEN)
        // If the content cannot be read, bodyText throws and this method exits before anything is
        // written.
        val content = bodyText(message)
        val payload = encryptedPayload(content)
        val to = message.getRecipients(Message.RecipientType.TO)
        val cc = message.getRecipients(Message.RecipientType.CC)
        val bcc = message.getRecipients(Message.RecipientType.BCC)
        val attachments = attachmentParts(message)
        // Chat mail is recognized only by the subject prefix.
        val isChat = subject.startsWith(CHAT_SUBJECT)
        val bean = EmailMessageBean(
            uid = uid,
            folderName = folderName,
            subject = subject,
            hyperContent = payload ?: "",
            content = content,
            isSeen = isSeen,
            isStar = message.isSet(Flags.Flag.FLAGGED),
            formName = nameOf(message.from?.firstOrNull()),
            formEmail = addressOf(message.from?.firstOrNull()),
            toEmails = (to ?: emptyArray()).joinToString(",") { addressOf(it) },
            toCCAddress = (cc ?: emptyArray()).joinToString(",") { addressOf(it) },
            toBCCAddress = (bcc ?: emptyArray()).joinToString(",") { addressOf(it) },
            sendTime = (message.sentDate ?: message.receivedDate)?.time ?: System.currentTimeMillis(),
            size = formatFileSize(message.size.toLong()),
            isChat = isChat,
            emailType = if (isChat && folderName == "InboxInfo") receivedChatType(content, attachments) else -1,
            isAttachment = attachments.isNotEmpty(),
            fileId = payload?.substring(FolderUtil.TAG_LENGTH, 40) ?: "",
            iseEncryption = payload != null,
            // 聊天附件邮件的正文只有标记（无密文段），阅后即焚看标记，与 receivedChatType 一致
            isDestroy = payload != null && (payload.startsWith(FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG) || payload.startsWith(FolderUtil.EMAIL_ENCRYPT_DISTORY_TAG))
                || isChat && folderName == "InboxInfo" && content.contains(FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG),
            userEmail = emailAccount,
            text = payload ?: content.replace(FolderUtil.CHAT_TAG, ""),
            attachmentList = attachments.map { EmailFileBean(name = decodeName(it.fileName), size = it.size.toLong(), type = it.contentType ?: "") }.toMutableList(),
            toEmailList = addressBeans(to),
            toCCAddressList = addressBeans(cc),
            toBCCAddressList = addressBeans(bcc),
        )
        // 收到的聊天附件随邮件落盘：行带上文件路径与 fileId，可点击解密
        if (isChat && folderName == "InboxInfo" && attachments.isNotEmpty()) collectAttachments(bean, message, null)
        // The insert comes last, after any collectAttachments call has changed attachmentList and
        // isAttachment on the bean.
        dao.insert(bean)
    }

    /** 已收取的最大 uid（每个邮箱、每个本地文件夹一个）：不大于它的邮件已收过，不再收取（删除或阅后即焚后本地 uid 置 0 的也不会回来） */
    @JvmStatic
    fun fetchedUid(folderName: String, emailAccount: String): Long = MMKV.mmkvWithID("fetchedUid").decodeLong("${emailAccount}_$folderName", 0L)

    /** 一次收取覆盖了 uid 以下的全部邮件后记下它，只增不减 */
    @JvmStatic
    fun saveFetchedUid(serverFolder: String?, emailAccount: String, uid: Long) {
        val folderName = localFolderName(serverFolder)
        // Smaller or equal UIDs are ignored, so the mark never decreases.
        if (uid > fetchedUid(folderName, emailAccount)) MMKV.mmkvWithID("fetchedUid").encode("${emailAccount}_$folderName", uid)
    }

    /** 附件目录 */
    private fun attachmentDir(model: EmailMessageBean): File =
        File(App.appContext.getExternalFilesDir(null) ?: App.appContext.filesDir, "mail/${model.userEmail}/${model.folderName}/${model.uid}").apply { mkdirs() }

    /** 下载邮件的附件到本地，加密附件带上 fileId，再写回本地库 */
    @JvmStatic
    fun collectAttachments(model: EmailMessageBean, message: IMAPMessage, progressView: CompletedView?) {
        // Files go under mail/<account>/<folder>/<uid> in external storage, or in internal files
        // when external storage is unavailable; the directory is created if needed.
        val dir = attachmentDir(model)
        // The metadata-only entries from parsing are dropped so that the list holds only what this
        // download records.
        model.attachmentList.clear()
        // runBlocking blocks the calling thread until every part has been handled, so call this
        // method from a background thread.
        runBlocking {
            for (part in attachmentParts(message)) {
                // Parts without a name are saved as "attachment".
                val name = decodeName(part.fileName).ifEmpty { "attachment" }
                val fileBean = EmailFileBean(isDownload = true)
                copyAndRecordAttachment(part.inputStream, dir.path, name, fileBean, part.contentType ?: "", model)
            }
        }
        // isAttachment reflects what was actually recorded, not what the message declared.
        model.isAttachment = model.attachmentList.isNotEmpty()
        // Progress jumps straight to 100 once all parts are done; nothing is reported in between.
        progressView?.setProgress(100)
        saveMessage(model)
    }

    // ---------- 解密与保存 ----------
    @JvmStatic
    fun saveMessage(model: EmailMessageBean) {
        // Updates the row that matches the bean; saveTextMessageBean and replaceLocalSend make the
        // same call under other names.
        App.database.emailMessageDao().update(model)
    }

    @JvmStatic
    fun saveTextMessageBean(model: EmailMessageBean) = saveMessage(model)

    /** 本地发出的加密文件解密后保存 */
    @JvmStatic
    fun replaceLocalSend(model: EmailMessageBean) = saveMessage(model)

    @JvmStatic
    fun handleDecryptFailure(key: SubmitFileKdRelationRequestBean?) {
        // Only the fileId is logged. The caller learns of the failure through the return value or
        // decryptionFailureFlag.
        LogUtil.e("Tools", "解密失败-->" + key?.fileId)
    }

    /** 解密后的文件路径：同目录下的 dec 文件夹里，去掉 .epf 的名称（保留发来的文件名） */
    private fun decryptedPath(path: String): String {
        val file = File(path)
        // Strips a trailing .epf..bin, .epf or .iepf, so /m/a/report.pdf.epf becomes
        // /m/a/dec/report.pdf. Other names are kept as they are but still go inside dec.
        val plain = file.name.replace(Regex("(\\.epf\\.\\.bin|\\.i?epf)$"), "")
        return File(File(file.parentFile, "dec"), plain).path
    }

    private fun decryptOne(file: EmailFileBean, key: SubmitFileKdRelationRequestBean?): Boolean {
        // An empty path fails at once, without a log line.
        if (file.path.isEmpty()) return false
        val out = decryptedPath(file.path)
        val ok = CryptoUtils.decryptFile(key?.secretKey, file.path, out, null)
        // On success the output path is recorded on the file bean; on failure only a log line is
        // written.
        if (ok) file.decryptPath = out else handleDecryptFailure(key)
        return ok
    }

    /** 解密消息的文件（mediaFilePath），成功时 mediaFilePath 指向解密后的文件 */
    @JvmStatic
    fun decryptFile(model: EmailMessageBean, key: SubmitFileKdRelationRequestBean?): EmailMessageBean {
        // A throwaway file bean wraps mediaFilePath so decryptOne can be reused, and only its
        // decryptPath is read back.
        val file = EmailFileBean(path = model.mediaFilePath)
        if (decryptOne(file, key)) {
            model.mediaFilePath = file.decryptPath
        } else {
            // These helpers set the failure flag but never clear it, so an earlier failure stays
            // recorded after a later success.
            model.decryptionFailureFlag = true
        }
        return model
    }

    @JvmStatic
    fun decryptAttachment(model: EmailMessageBean, index: Int, key: SubmitFileKdRelationRequestBean?): EmailMessageBean {
        // An index outside the list returns the bean unchanged.
        val file = model.attachmentList.getOrNull(index) ?: return model
        if (!decryptOne(file, key)) model.decryptionFailureFlag = true
        return model
    }

    @JvmStatic
    fun decryptFirstAttachment(model: EmailMessageBean, key: SubmitFileKdRelationRequestBean?): EmailMessageBean {
        decryptAttachment(model, 0, key)
        // mediaFilePath follows the first attachment's decrypted path whenever one is set,
        // including a path left from an earlier run.
        model.attachmentList.firstOrNull()?.decryptPath?.takeIf { it.isNotEmpty() }?.let { model.mediaFilePath = it }
        return model
    }

    @JvmStatic
    fun formatFileSize(size: Long): String = FileUtils.formatFileSizeStr(size)
}
