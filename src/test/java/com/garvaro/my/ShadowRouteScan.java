/*
 * Stands in for ARouter's class scan under Robolectric. Each class-path root that holds the
 * package, whether a directory or a jar, is searched for class files lying directly inside it, and
 * their names are handed back for ARouter's own loader.
 */
package com.garvaro.my;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route classes by reading the APK's dex files, which Robolectric has not:
 * here the same classes are found on the class path, and ARouter loads them with its own code.
 */
@Implements(ClassUtils.class)
public class ShadowRouteScan {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found under several roots is listed only once.
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowRouteScan.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // list() gives null when the path is not a readable directory, so that root adds
                // nothing.
                String[] files = new File(url.getPath()).list();
                for (String f : files == null ? new String[0] : files) {
                    // Dropping the six characters of ".class" turns "Foo.class" into packageName +
                    // ".Foo"; subfolders are not entered.
                    if (f.endsWith(".class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Only entries with no further slash after dir + "/" count: for dir "a/b",
                        // "a/b/C.class" passes but "a/b/c/D.class" does not.
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
