/* Stand-in for PersistentCookieJar's in-memory cookie cache: one cookie per name, domain and path. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache {

    private final List<Cookie> cookies = new ArrayList<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            // Keyed on name, domain, path; the library also checks secure and host-only.
            cookies.removeIf(old -> old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path()));
            cookies.add(c);
        }
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies);
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(cookie);
    }
}
