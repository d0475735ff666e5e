/*
 * Tests the fee screens. FeeTransaction builds a list from the server's rows, and FeeModel has a
 * natural ordering. FeeAdapter fills the date column, and FeeDetails is built from a FeeModel
 * passed as the "transactiondata" serializable extra. The activity test signs in and waits for the
 * adapter, since the list fills in asynchronously. The other tests build FeeModel rows directly:
 * row sets only the date, and bankBlock sets only bank and cheque number.
 */
package com.example.komal.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.komal.school.R;
import com.example.komal.school.SchoolTestBase;
import com.example.komal.school.adapters.FeeAdapter;
import com.example.komal.school.models.FeeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeeTransactionTest extends SchoolTestBase {

    @Test
    public void feeRowsInDateOrderOpenTheirDetails() throws Exception {
        signIn();
        FeeTransaction fees = start(FeeTransaction.class);
        // The adapter field is set only once the fetched rows arrive, so the rows are read after
        // await sees it non-null; layOut then gives the ListView a size so it has children to
        // inspect.
        await(() -> fees.adapter != null);
        layOut(fees.feeList);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < fees.feeList.getChildCount(); i++) {
            months.add(((TextView) fees.feeList.getChildAt(i).findViewById(R.id.month)).getText().toString());
        }
        // The rows must come out ordered by date (April, May, July), whatever order they were
        // served in.
        assertEquals(Arrays.asList("April", "May", "July"), months);
        assertEquals("10/04/26", ((TextView) fees.feeList.getChildAt(0).findViewById(R.id.date)).getText().toString());

        // Clicking position 2, the July row, should start FeeDetails with that row's FeeModel,
        // whose getRecno gives R-3.
        fees.feeList.performItemClick(fees.feeList.getChildAt(2), 2, 0);
        Intent intent = shadowOf(fees).peekNextStartedActivity();
        assertEquals(FeeDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("R-3", ((FeeModel) intent.getSerializableExtra("transactiondata")).getRecno());
        // The July fee has both bank and cheque number, so its details are expected to show them
        // along with the other fields.
        FeeDetails details = (FeeDetails) next(fees);
        assertTrue(texts(details).containsAll(Arrays.asList("Asha Verma", "Tuition Fee", "July", "Cheque", "2500", "State Bank", "001234")));
    }

    @Test
    public void feesSortByDayAcrossYearsWithUndatedOnesLast() {
        List<FeeModel> rows = new ArrayList<>();
        // Sorting must compare whole month/day/year dates: 12/10/2025 comes before 01/10/2026
        // although "12" sorts after "01" as text, and the null date goes last.
        for (String date : new String[] {"12/10/2025 10:00:00 AM", null, "01/10/2026 10:00:00 AM", "04/10/2025 10:00:00 AM"}) {
            rows.add(row(date));
        }
        Collections.sort(rows);
        List<String> dates = new ArrayList<>();
        for (FeeModel row : rows) {
            dates.add(row.getDate());
        }
        assertEquals(Arrays.asList("04/10/2025 10:00:00 AM", "12/10/2025 10:00:00 AM", "01/10/2026 10:00:00 AM", null), dates);
    }

    @Test
    public void aDateThatDoesNotParseIsShownAsGivenNotAsTheRowBefore() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // The second date is in another format. The expected text is its raw string, so a failed
        // parse must not leave row 0's formatted date in the view.
        FeeAdapter adapter = new FeeAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(row("04/10/2026 10:15:00 AM"), row("2026-05-10")));
        // Row 0 is rendered first so that any state the adapter keeps between rows is in place
        // when row 1 is drawn.
        adapter.getView(0, null, list);
        View second = adapter.getView(1, null, list);
        assertEquals("2026-05-10", ((TextView) second.findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void detailsShowTheFeeOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device looks offline; FeeDetails still shows the fee, which
        // it takes from the extra alone.
        shadowOf(manager).setActiveNetworkInfo(null);
        FeeModel fee = row(null);
        fee.setName("Asha Verma");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeeDetails.class).putExtra("transactiondata", fee);
        assertTrue(texts(start(FeeDetails.class, intent)).contains("Asha Verma"));
    }

    private static FeeModel row(String date) {
        FeeModel row = new FeeModel();
        row.setDate(date);
        return row;
    }

    @Test
    public void bankBlockNeedsBothBankAndChequeNumber() {
        // The bank block is VISIBLE only when both bank and cheque number are non-empty. Null
        // counts as empty, and either one alone keeps it GONE.
        assertEquals(View.GONE, bankBlock("", ""));
        assertEquals(View.GONE, bankBlock(null, null));
        assertEquals(View.GONE, bankBlock("State Bank", ""));
        assertEquals(View.GONE, bankBlock(null, "001234"));
        assertEquals(View.VISIBLE, bankBlock("State Bank", "001234"));
    }

    /**
     * Starts FeeDetails for a fee holding only these two fields and returns the visibility of its
     * bank_detail view.
     */
    private static int bankBlock(String bank, String chqno) {
        FeeModel row = new FeeModel();
        row.setBank(bank);
        row.setChqno(chqno);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeeDetails.class).putExtra("transactiondata", row);
        return start(FeeDetails.class, intent).findViewById(R.id.bank_detail).getVisibility();
    }
}
