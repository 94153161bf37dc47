package com.garlator.lib_base.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.base.NoViewModel

/**
 * 国家/地区区号选择：列出服务端的区号表，点选后以 "code" 返回（RESULT_OK）并关闭
 */
class CountryCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        val viewModel = ViewModelProvider(this)[NoViewModel::class.java]
        viewModel.countryCodeData.observe(this) { countries ->
            val list = countries ?: emptyList()
            listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list.map { "${it.name}  +${it.code}" })
            listView.setOnItemClickListener { _, _, position, _ ->
                setResult(Activity.RESULT_OK, Intent().putExtra("code", list[position].code))
                finish()
            }
        }
        viewModel.countryCode("")
    }
}
