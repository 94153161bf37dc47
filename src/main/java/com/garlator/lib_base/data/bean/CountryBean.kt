package com.garlator.lib_base.data.bean

/** 国家/地区区号 */
class CountryBean
