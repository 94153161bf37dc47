/*
 * Draws a bitmap into a region that the caller first sets through setBounds.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BoundedDrawer {

    void setBounds(Rect rect);

    void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap);

}
