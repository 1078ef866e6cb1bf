// Stand-in for the support library's drawer arrow: three white bars that turn with the drawer's
// position, from 0 (closed) to 1 (open).
package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int size;
    float progress;

    public ArrowDrawable(Context context) {
        // White and 24 dp are fixed here; the support library's drawable takes colour and size
        // from the theme.
        paint.setColor(Color.WHITE);
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Only rotates the bars, whereas the support library's drawable also morphs them into an
        // arrow.
        canvas.rotate(180 * progress, getBounds().exactCenterX(), getBounds().exactCenterY());
        for (int bar = 1; bar <= 3; bar++) {
            float top = getBounds().top + size * bar / 4f;
            canvas.drawRect(getBounds().left + size / 8f, top - size / 16f, getBounds().right - size / 8f, top + size / 16f, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
