package com.garvaro.my

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleMeApi
import com.garvaro.module_me.R
import com.garvaro.module_me.mail.AddEmailActivity
import com.garvaro.module_me.mail.EmailServiceSettingActivity
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * A mail server on loopback (GreenMail, SMTPS and IMAPS on free ports of 127.0.0.1), as the app binds
 * mailboxes over SSL only. GreenMail's own certificate is made trusted by this test JVM's default SSL
 * context (the app's code trusts nothing more).
 */
object LoopbackMail {
    private val trusted by lazy {
        val keys = KeyStore.getInstance("PKCS12")
        GreenMail::class.java.getResourceAsStream("/greenmail.p12").use { keys.load(it, "changeit".toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) })
    }

    fun start(): GreenMail {
        trusted
        return GreenMail(
            arrayOf(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS), ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAPS))
        ).apply { start() }
    }

    /** [account] gets a mailbox on [mail] and is bound as the user's mail account, as the mail login screen stores it. */
    fun bind(mail: GreenMail, account: String) {
        mail.setUser(account, account, "secret")
        UserManager.setUserEmailInfo(EmailInfo.of {
            this!!.account = account
            password = "secret"
            IMAPHost = "127.0.0.1"
            IMAPPort = mail.imaps.port
            SMTPHost = "127.0.0.1"
            SMTPPort = mail.smtps.port
        })
    }

    /**
     * [account] gets a mailbox on [mail] and the logged-in user binds it the way a user does: [open] taps an
     * entry that opens the mail server list (AddEmailActivity; by default the route the chat list's
     * bind button takes), its "其他" row, then the server form (EmailServiceSettingActivity) filled and sent.
     * Returns the form, once the app has stored the account.
     */
    fun bindThroughScreens(mail: GreenMail, account: String, open: () -> Unit = { ModuleMeApi.navToAddEmailActivity() }): EmailServiceSettingActivity {
        mail.setUser(account, account, "secret")
        open()
        val servers = Screens.next() as AddEmailActivity
        val list = servers.findViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val other = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(com.garlator.lib_base.R.id.other).visibility == View.VISIBLE }
        other.performClick()
        val form = Screens.next() as EmailServiceSettingActivity
        with(form.mBinding) {
            tvEmailCount.setText(account)
            tvEmailCountPassword.setText("secret")
            tvServer.setText("127.0.0.1")
            tvPort.setText(mail.imaps.port.toString())
            tvSendServer.setText("127.0.0.1")
            tvSendPort.setText(mail.smtps.port.toString())
            tvModuleLogin.performClick()
        }
        Screens.waitFor { UserManager.getUserEmailInfo()?.account == account }
        return form
    }
}
