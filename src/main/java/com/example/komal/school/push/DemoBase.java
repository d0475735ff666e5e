/*
 * Abstract chart base: subclasses supply saveToGallery(), and the helper saves a PieChart as
 * name_currentMillis at quality 70 and toasts whether it worked.
 */
package com.example.komal.school.push;

import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;

public abstract class DemoBase extends BaseActivity {

    protected abstract void saveToGallery();

    protected void saveToGallery(PieChart chart, String name) {
        if (chart.saveToGallery(name + "_" + System.currentTimeMillis(), 70)) {
            Toast.makeText(this, "Saving SUCCESSFUL!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Saving FAILED!", Toast.LENGTH_SHORT).show();
        }
    }
}
