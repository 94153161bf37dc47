/* Stand-in for PersistentCookieJar's persistor: persistent cookies kept in SharedPreferences "CookiePersistence". */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Object v : prefs.getAll().values()) {
            String[] parts = String.valueOf(v).split("\n", 2);
            HttpUrl url = HttpUrl.parse(parts[0]);
            Cookie c = url == null || parts.length < 2 ? null : Cookie.parse(url, parts[1]);
            if (c != null) out.add(c);
        }
        return out;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor e = prefs.edit();
        for (Cookie c : cookies) {
            // Stores the url and the cookie's header text, whereas the library stores a hex string
            // of the serialized cookie, so values it saved don't load here.
            if (c.persistent()) e.putString(key(c), (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "\n" + c);
        }
        e.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor e = prefs.edit();
        for (Cookie c : cookies) e.remove(key(c));
        e.apply();
    }
}
