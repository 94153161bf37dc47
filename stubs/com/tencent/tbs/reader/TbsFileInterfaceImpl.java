// Stand-in for the Tencent TBS file reader (com.tencent.tbs.reader.TbsFileInterfaceImpl). The document engine
// can't be had here; this reader shows plain-text files (the bundle's "filePath") and images in the given
// FrameLayout, and can open no other type.
package com.tencent.tbs.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public final class TbsFileInterfaceImpl {
    private static final List<String> TEXT = Arrays.asList("txt", "log", "csv", "json", "xml", "md");
    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp");
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private static boolean engineLoaded;

    private FrameLayout container;
    private View shown;

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static void setLicenseKey(String licenseKey) {
    }

    /** Returns 0 once the reader is ready. */
    public static int initEngine(Context context) {
        engineLoaded = true;
        return 0;
    }

    public static boolean isEngineLoaded() {
        return engineLoaded;
    }

    public static boolean canOpenFileExt(String fileExt) {
        String ext = fileExt == null ? "" : fileExt.toLowerCase();
        return TEXT.contains(ext) || IMAGE.contains(ext);
    }

    /** Shows the file in the container; returns 0 when it is shown, -1 when it can't be read. */
    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout container) {
        closeFileReader();
        String path = bundle.getString("filePath");
        String ext = String.valueOf(bundle.getString("fileExt")).toLowerCase();
        View view;
        if (IMAGE.contains(ext)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) return -1;
            ImageView image = new ImageView(context);
            image.setImageBitmap(bitmap);
            view = image;
        } else {
            TextView text = new TextView(context);
            try {
                text.setText(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                return -1;
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(text);
            view = scroll;
        }
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container = container;
        this.shown = view;
        return 0;
    }

    public void closeFileReader() {
        if (container != null && shown != null) container.removeView(shown);
        container = null;
        shown = null;
    }
}
