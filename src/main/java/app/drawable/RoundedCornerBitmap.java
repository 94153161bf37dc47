/*
 * Draws a bitmap stretched over a rectangle, with rounded corners when the radius is positive.
 * Square corners use a plain scaled drawBitmap, and rounded corners paint a cached BitmapShader
 * through drawRoundRect. The cache is dropped whenever the bounds or radius change and is rebuilt
 * when a different bitmap is drawn.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedCornerBitmap implements BoundedDrawer {

    public final RectF bounds = new RectF();
    public float radius;
    public Shader shader;
    private Bitmap shaderBitmap;

    public RoundedCornerBitmap(@FloatRange(from = 0) float radius) {
        this.updateRadius(radius);
    }

    @Override
    public void setBounds(Rect rect) {
        this.bounds.set(rect);
        shader = null;
    }

    @Override
    public void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (this.radius == 0) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else {
            // Built on first draw and reused until the bounds, radius or bitmap change.
            if (shader == null || shaderBitmap != bitmap) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderBitmap = bitmap;
                Matrix matrix = new Matrix();
                matrix.setTranslate(bounds.left, bounds.top);
                // Scales the bitmap to fill the bounds, then moves it to their corner. A 100x50
                // bitmap in 200x100 bounds at (10,20) is scaled by 2 and shifted by (10,20).
                matrix.preScale(
                    bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight()
                );
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's paint after this call.
            paint.setShader(shader);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live rectangle, not a copy.
        return bounds;
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        this.updateRadius(radius);
    }

    /**
     * 更新圆角半径
     *
     * @param radius 圆角半径
     */
    public final void updateRadius(@FloatRange(from = 0) float radius) {
        // A negative radius clamps to 0, so -3 becomes 0 and drawing switches to square corners.
        // An unchanged value keeps the cached shader.
        float cornerRadius = Math.max(0, radius);
        if (cornerRadius != this.radius) {
            this.radius = cornerRadius;
            shader = null;
        }
    }
}
