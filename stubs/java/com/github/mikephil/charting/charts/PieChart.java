// Stand-in for MPAndroidChart's PieChart (the library is not served here): a View that draws the
// slices of the PieData it holds (each entry's share of the total), their labels and values, the
// hole and the centre text, and can save its picture to the gallery.
package com.github.mikephil.charting.charts;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;              // percent of the pie's radius
    private float transparentCircleRadius = 55f; // percent of the pie's radius
    private float rotationAngle = 270f;          // where the first slice starts, in degrees

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(dp(10f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextSize(dp(12f));
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // The pie cannot be turned by touch here.
    }

    /** No animation here: the chart is simply redrawn at once in its final state. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float sizeDp) {
        labelPaint.setTextSize(dp(sizeDp));
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** The real method takes Highlight[]; no slice is ever highlighted here, so it only redraws. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, whose charts also draw the description text and the legend, this
     * stub's onDraw draws neither; the Description and Legend from getDescription and getLegend
     * are held but never shown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(8f);
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        PieDataSet set = data == null ? null : data.getDataSet();
        float total = 0f;
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += set.getEntryForIndex(i).getValue();
            }
        }
        if (total > 0f) {
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            float angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, Math.max(sweep - gap, 0f), true, slicePaint);
                angle += sweep;
            }
        }
        if (drawHole) {
            slicePaint.setColor(holeColor);
            slicePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            slicePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }
        if (total > 0f) {
            drawTexts(canvas, set, total, cx, cy, radius);
        }
        if (centerText.length() > 0) {
            int textWidth = (int) (drawHole ? 1.6f * radius * holeRadius / 100f : radius);
            StaticLayout layout = new StaticLayout(centerText, centerPaint, Math.max(textWidth, 1),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - layout.getWidth() / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** Each slice's value (its percent share when percent values are on) with its label below. */
    private void drawTexts(Canvas canvas, PieDataSet set, float total, float cx, float cy, float radius) {
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue();
            float sweep = 360f * value / total;
            if (sweep > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) (textRadius * Math.cos(middle));
                float y = cy + (float) (textRadius * Math.sin(middle));
                canvas.drawText(data.formatValue(usePercentValues ? value * 100f / total : value), x, y, valuePaint);
                String label = set.getEntryForIndex(i).getLabel();
                if (label != null) {
                    canvas.drawText(label, x, y + labelPaint.getTextSize(), labelPaint);
                }
            }
            angle += sweep;
        }
    }

    /**
     * Draws the chart into a picture and writes it as a JPEG to the gallery's pictures folder
     * (through MediaStore from Android 10 on). Returns whether it was written.
     */
    public boolean saveToGallery(String fileName, int quality) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // JPEG has no transparency
        draw(canvas);
        String name = fileName.endsWith(".jpg") ? fileName : fileName + ".jpg";
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = getContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                boolean written;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    written = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                if (!written) {
                    resolver.delete(uri, null, null);
                }
                return written;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, name);
            boolean written;
            try (OutputStream out = new FileOutputStream(file)) {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (written) {
                MediaScannerConnection.scanFile(getContext(), new String[] {file.getPath()},
                        new String[] {"image/jpeg"}, null);
            }
            return written;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
