/*
 * Carries one mail account's login, server, signature and chat-folder settings between Android
 * components as a Parcelable, and converts them into a MailTaskRunner.MailConfig. The fields are
 * mutable and start with defaults. Instances are built empty and then filled in, either by the two
 * of() factories or by the Parcel constructor. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them, because a Parcel is read back sequentially.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.garlator.lib_base.mailkit.MailTaskRunner
import java.util.function.Consumer

class EmailInfo() : Parcelable {

    var account: String? = ""
    var password: String? = ""
    var nickname: String? = ""

    var SMTPHost: String? = ""
    var IMAPHost: String? = ""

    /**
     * These are nullable because the Parcel constructor stores null when the value it reads is not
     * an Int.
     */
    var SMTPPort: Int? = 0
    var IMAPPort: Int? = 0

    /**
     * Both SSL switches default to on, and each travels through the Parcel as a single byte.
     */
    var SMTPSSLEnable: Boolean = true
    var IMAPSSLEnable: Boolean = true


    var signature: String? = ""
    var signflag: Boolean = true

    // Folder that chat mail is filed in; null means the caller's default.
    var chatInbox: String? = null

    fun toConfig(): MailTaskRunner.MailConfig {
        // MailConfig names its fields differently: host is the account, username the password,
        // password the nickname, mailbox/port the SMTP server, displayName/timeout the IMAP server,
        // ssl/debug the two SSL switches.
        return MailTaskRunner.MailConfig {
            it.host = this.account
            it.username = this.password
            it.password = this.nickname
            it.mailbox = this.SMTPHost
            it.port = this.SMTPPort
            it.displayName = this.IMAPHost
            it.timeout = this.IMAPPort
            it.ssl = this.SMTPSSLEnable
            it.debug = this.IMAPSSLEnable
        }
    }


    constructor(parcel: Parcel) : this() {
        account = parcel.readString()
        password = parcel.readString()
        nickname = parcel.readString()
        SMTPHost = parcel.readString()
        IMAPHost = parcel.readString()
        // writeValue records either null or a tagged Int, so the safe cast as? Int gives back null
        // ports instead of throwing.
        SMTPPort = parcel.readValue(Int::class.java.classLoader) as? Int
        IMAPPort = parcel.readValue(Int::class.java.classLoader) as? Int
        // Booleans are written as 1 or 0, so any nonzero byte reads as true.
        SMTPSSLEnable = parcel.readByte() != 0.toByte()
        IMAPSSLEnable = parcel.readByte() != 0.toByte()
        signature = parcel.readString()
        signflag = parcel.readByte() != 0.toByte()
        chatInbox = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeString(nickname)
        parcel.writeString(SMTPHost)
        parcel.writeString(IMAPHost)
        parcel.writeValue(SMTPPort)
        parcel.writeValue(IMAPPort)
        parcel.writeByte(if (SMTPSSLEnable) 1 else 0)
        parcel.writeByte(if (IMAPSSLEnable) 1 else 0)
        parcel.writeString(signature)
        parcel.writeByte(if (signflag) 1 else 0)
        parcel.writeString(chatInbox)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which naming the companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<EmailInfo> {
        override fun createFromParcel(parcel: Parcel): EmailInfo {
            return EmailInfo(parcel)
        }

        override fun newArray(size: Int): Array<EmailInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * The consumer fills in a fresh default instance, which is then returned.
         */
        fun of(consumer: Consumer<EmailInfo>): EmailInfo {
            val emailInfo = EmailInfo()
            consumer.accept(emailInfo)
            return emailInfo
        }

        /**
         * The receiver type is nullable, but apply always passes the newly created instance, so
         * block never receives null.
         */
        fun of(block: EmailInfo?.() -> Unit): EmailInfo = EmailInfo().apply(block)
    }
}
