/*
 * Holds a file path with selection and display flags, defaulting to empty and false.
 */
package com.garlator.lib_base.data.bean

class IntrusionRecordsBean {
    var isSelect=false
    var isShow=false;
    var filePath=""
}
