/*
 * Robolectric tests of the Attendance calendar colours and the ChartAttendance percentages for the
 * current month, against the local server. The year and month are read from the clock when the
 * test object is built. The expected data is days 1 and 2 green, day 3 loginred and day 4 grey,
 * which the report sees as two present days, one absent and one on leave.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.models.User;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.roomorama.caldroid.CaldroidFragment;

import hirondelle.date4j.DateTime;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends SchoolTestBase {

    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month used by Caldroid and
     * DateTime.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Test
    public void daysAreColouredAndAnotherMonthReloads() throws Exception {
        signIn();
        Attendance attendance = start(Attendance.class);
        CaldroidFragment calendar = (CaldroidFragment) attendance.getSupportFragmentManager().findFragmentById(R.id.calendar1);
        // Colours appear only after the server answers, so the wait is on the last coloured day,
        // 4.
        await(() -> colour(calendar, month, 4) != null);
        assertDays(attendance, calendar, month);

        // Wraps to the next month, for example 5 gives 6 and 12 gives 1, while year stays the
        // same.
        int other = month % 12 + 1;
        // the first load and Caldroid's own onChangeMonth (both this month) are answered; start afresh
        Thread.sleep(300);
        await(() -> true);
        calendar.getBackgroundForDateTimeMap().clear();
        // Calls the listener directly, as Caldroid would when the month is paged.
        calendar.getCaldroidListener().onChangeMonth(other, year);
        await(() -> colour(calendar, other, 4) != null);
        assertDays(attendance, calendar, other);
    }

    @Test
    public void reportShowsThisMonthsPercentages() throws Exception {
        signIn();
        Attendance attendance = start(Attendance.class);
        shadowOf(attendance).clickMenuItem(R.id.graph);
        // next starts the activity that the graph menu item asked for, which must be
        // ChartAttendance.
        ChartAttendance report = (ChartAttendance) next(attendance);
        await(() -> report.presentPercent != null);

        int day = Calendar.getInstance().get(Calendar.DATE);
        // The expected value is 100 times the day count divided by today's date in integer
        // arithmetic, compared exactly: on the 10th, 2 present days give 200 / 10 = 20.
        assertEquals(200 / day, report.presentPercent, 0f);
        assertEquals(100 / day, report.absentPercent, 0f);
        assertEquals(100 / day, report.leavePercent, 0f);
        // PieChart exposes no getter used here, so its data field is read by reflection.
        Field data = PieChart.class.getDeclaredField("data");
        data.setAccessible(true);
        PieData pie = (PieData) data.get(report.findViewById(R.id.chart1));
        assertEquals("Present", pie.getDataSet().getEntryForIndex(0).getLabel());
        // The chart must hold three slices, with Present first.
        assertEquals(3, pie.getDataSet().getEntryCount());
    }

    @Test
    public void aStudentNeverAbsentHasNoAbsentShare() throws Exception {
        User ravi = signIn();
        // Student 102 is expected to have no absences, so the absent share must be exactly 0.
        ravi.setStudentid(102);
        SharedPrefs.setObjectData(RuntimeEnvironment.getApplication(), ravi);
        ChartAttendance report = start(ChartAttendance.class);
        await(() -> report.presentPercent != null);
        assertEquals(200 / Calendar.getInstance().get(Calendar.DATE), report.presentPercent, 0f);
        assertEquals(0f, report.absentPercent, 0f);
    }

    private void assertDays(Attendance attendance, CaldroidFragment calendar, int m) {
        int green = attendance.getResources().getColor(R.color.green);
        assertEquals(green, (int) colour(calendar, m, 1));
        assertEquals(green, (int) colour(calendar, m, 2));
        assertEquals(attendance.getResources().getColor(R.color.loginred), (int) colour(calendar, m, 3));
        assertEquals(attendance.getResources().getColor(R.color.grey), (int) colour(calendar, m, 4));
    }

    private Integer colour(CaldroidFragment calendar, int m, int day) {
        // The key is midnight of the given day; the result stays null until that day has been
        // given a background.
        Drawable drawable = calendar.getBackgroundForDateTimeMap().get(new DateTime(year, m, day, 0, 0, 0, 0));
        return drawable == null ? null : ((ColorDrawable) drawable).getColor();
    }
}
