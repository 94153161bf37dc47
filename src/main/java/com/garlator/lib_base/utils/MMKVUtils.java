/*
 * Persists a list in the default MMKV store as one JSON string per element. The count is stored
 * under key+"size" and each item under key+index. setArray writes or clears these entries, and
 * getArray reads them back by count, parsing each with Gson into the class of a sample object.
 */
package com.garlator.lib_base.utils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MMKVUtils {
    /**
     * 保存数组
     */
    public static <T> Boolean setArray(List<T> datas, String ACacheKey) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A null or empty list clears the stored list: the count is set to 0 and every index below
        // the previous count is removed.
        if (datas == null || datas.size() == 0) {
            int local_size = mmkv.getInt(ACacheKey + "size", 0); // 本地存储的长度
            mmkv.putInt(ACacheKey + "size", 0);
            for (int i = 0; i < local_size; i++) {
                if (mmkv.getString(ACacheKey + i, null) != null) {
                    mmkv.remove(ACacheKey + i);
                }
            }
        } else {
            mmkv.putInt(ACacheKey + "size", datas.size());
            // The trim removes element 0 from the caller's own list, so the argument is changed.
            if (datas.size() > 20) {
                datas.remove(0); // 超过20条时移除最旧的一条
            }
            // Each index key is overwritten with the element's Gson JSON. For example, three items
            // give key+"0", key+"1" and key+"2".
            for (int i = 0; i < datas.size(); i++) {
                mmkv.remove(ACacheKey + i);
                mmkv.remove(new Gson().toJson(datas.get(i)));
                mmkv.putString(ACacheKey + i, new Gson().toJson(datas.get(i)));
            }
        }
        return mmkv.commit();
    }

    /**
     * 获取数组
     */
    public static <T> ArrayList<T> getArray(String ACacheKey, T t) {
        // t supplies only its runtime class for Gson, so it must be non-null. Indexes with no
        // stored string or unparsable JSON are skipped, so the result can be shorter than the
        // stored count.
        MMKV mmkv = MMKV.defaultMMKV();
        ArrayList<T> arrayList = new ArrayList<>();
        int size = mmkv.getInt(ACacheKey + "size", 0); // 本地存储的长度
        for (int i = 0; i < size; i++) {
            if (mmkv.getString(ACacheKey + i, null) != null) {
                try {
                    arrayList.add((T) new Gson().fromJson(mmkv.getString(ACacheKey + i, null), t.getClass()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }
}
