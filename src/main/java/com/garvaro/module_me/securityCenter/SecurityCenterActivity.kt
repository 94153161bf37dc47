/*
 * Shows the security center screen by drawing edge to edge and inflating a fixed layout, with no
 * further logic.
 */
package com.garvaro.module_me.securityCenter

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.garvaro.module_me.R

class SecurityCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the window is drawing behind the system bars when the
        // layout is inflated.
        enableEdgeToEdge()
        setContentView(R.layout.me_activity_security_center)
    }

}
