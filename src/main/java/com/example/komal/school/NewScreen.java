/*
 * Runs the app's home screen once a user is signed in. It reads the stored user into node and
 * shows the name, email and profile photo in the navigation drawer header, and it wires each tile
 * and drawer item to open another screen. It also fetches flash news with Retrofit, copies the
 * items into flashNews, builds the adapter and scrolls it sideways on its own through a runnable
 * on handler. Logging out clears the stored preferences, drops the Firebase Messaging topic
 * subscriptions and returns to LoginActivity. onDestroy removes all posted callbacks so the scroll
 * loop stops with the activity.
 */
package com.example.komal.school;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.activity.Attendance;
import com.example.komal.school.activity.CircularActivity;
import com.example.komal.school.activity.DictionaryActivity;
import com.example.komal.school.activity.EventList;
import com.example.komal.school.activity.FeeTransaction;
import com.example.komal.school.activity.Gallery;
import com.example.komal.school.activity.LeaveActivity;
import com.example.komal.school.activity.LoginActivity;
import com.example.komal.school.activity.MapsActivity;
import com.example.komal.school.activity.Notices;
import com.example.komal.school.activity.Profile;
import com.example.komal.school.activity.SuggestionPage;
import com.example.komal.school.activity.TimeTable;
import com.example.komal.school.activity.WebView;
import com.example.komal.school.activity.WebViewnew;
import com.example.komal.school.adapters.ScrollCustomAdapter;
import com.example.komal.school.models.FlashnewsModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered as the drawer's item listener in onCreate, so drawer clicks arrive in
 * onNavigationItemSelected, while tile clicks use anonymous listeners.
 */
public class NewScreen extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tile layouts that onCreate binds to click listeners, each of which starts one screen or
     * opens the join-us dialog.
     */
    LinearLayout feedetail, homeworks, circulars, attendance, profile, test, dictionary, event, bustracker, gallery, leave, joinus,suggestion;
    NavigationView navigationView;
    TextView nameuser, emailuser;
    CircleImageView profile_img;
    AlertDialog.Builder alertDialog;
    Context context;
    LinearLayout cardmain,cardefault;
    /**
     * Signed-in user read from SharedPrefs in onCreate and again in onResume; it supplies the
     * photo address, the topic names and the fields of the leave request.
     */
    User node;
    RecyclerView rec_scroll_stock;
    MarqueeView marqueeView;
    /**
     * Message field of the dialog built in openNewDialog; the SUBMIT handler and sendToDataBase
     * both read its text.
     */
    EditText desc;
    /**
     * Last body returned by getFlash; it is null when the response has no body.
     */
    List<FlashnewsModel> events;
    String m_Text = "";
    ViewPager viewPager;
    /**
     * Labels for the join-us list, filled once by addDataToJoin; openDialog and MyAdapter match
     * them case-insensitively.
     */
    ArrayList<String> user = new ArrayList<>();

    ArrayList<List<FlashnewsModel>> flash = new ArrayList();
    /**
     * Items copied in by getDatatoFlash and handed to the scroll adapter.
     */
    List<FlashnewsModel> flashNews=new ArrayList<>();
    /**
     * Next position the auto-scroll runnable moves to; it is compared with the adapter's item
     * count to decide when to extend the list.
     */
    int scrollCount=0;
    /**
     * Created while the activity is set up on the main thread, so the scroll runnable posted here
     * runs on that thread and may touch views.
     */
    final Handler handler = new Handler();
    private ScrollCustomAdapter flashNewsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_screen);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String text = "Sample Academy";
        // The title goes through Html.fromHtml, so any markup in it would be rendered rather than
        // shown as text.
        getSupportActionBar().setTitle(Html.fromHtml(text));

        // The header code below calls node's getters without a null check, so a stored user must
        // exist when this screen opens.
        node = SharedPrefs.getObject(context);
        addDataToJoin();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Bound after setContentView so that any annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        View headerView =  navigationView.getHeaderView(0);
        profile_img = headerView.findViewById(R.id.profile_img);
        RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.profiledefault).error(R.drawable.profiledefault);
        // Photo address is Utils.profileurl, then company id, "_", student id and ".jpg"; for
        // company 12 and student 345 the file part is "12_345.jpg". The placeholder shows while
        // loading and again if the load fails.
        Glide.with(context).load(Utils.profileurl + node.getCompanyid() + "_" + node.getStudentid() + ".jpg").apply(myOptions).into(profile_img);
        nameuser = headerView.findViewById(R.id.name_user);
        // A failure while setting the name is only logged, so the rest of the setup still runs.
        try {
            nameuser.setText(node.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        emailuser = headerView.findViewById(R.id.email_user);
        try {
            emailuser.setText(node.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }

        rec_scroll_stock= findViewById(R.id.rec_scroll_stock);

        // Starts the flash news request; the list is filled and scrolling starts later, inside the
        // callback.
        getData();


        navigationView.setNavigationItemSelectedListener(this);



        test = findViewById(R.id.test);
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student id from storage is added to the marks page address, which goes to
                // WebViewnew under the extra key "gallery" with the title "Class Tests".
                String url = "http://panel.example/Show_StudentMarks.aspx?id=" + SharedPrefs.getObject(NewScreen.this).getStudentid();
                Intent i = new Intent(NewScreen.this, WebViewnew.class);
                i.putExtra("gallery", url);
                i.putExtra("title", "Class Tests");
                startActivity(i);
            }
        });

        // This tile opens TimeTable, while the drawer item with the same id opens
        // DictionaryActivity.
        dictionary = findViewById(R.id.dictionary);
        dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, TimeTable.class);
                startActivity(i);
            }
        });



        joinus = findViewById(R.id.joinus);
        joinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDialog();
            }
        });

        profile = findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, Profile.class);
                startActivity(i);
            }
        });
        attendance = findViewById(R.id.attendance);
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, Attendance.class);
                startActivity(i);
            }
        });
        circulars = findViewById(R.id.circular);
        circulars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, CircularActivity.class);
                startActivity(i);
            }
        });
        feedetail = findViewById(R.id.feedetail);
        feedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, FeeTransaction.class);
                startActivity(i);
            }
        });
        gallery = findViewById(R.id.gallery);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, Gallery.class);
                startActivity(i);
            }
        });
        event = findViewById(R.id.events);
        event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, EventList.class);
                startActivity(i);
            }
        });
        bustracker = findViewById(R.id.bustracker);
        bustracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, MapsActivity.class);
                startActivity(i);
            }
        });
        // The homework tile opens Notices, the same screen as the nav_camera drawer item.
        homeworks = findViewById(R.id.homework);
        homeworks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(NewScreen.this, Notices.class);
                startActivity(i);


            }
        });
        suggestion= findViewById(R.id.suggestion);
        suggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, SuggestionPage.class);
                startActivity(i);
            }
        });
        leave = findViewById(R.id.leave);
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewScreen.this, LeaveActivity.class);
                startActivity(i);
            }
        });

    }



    /**
     * Shows the progress dialog and enqueues getFlash. Retrofit on Android delivers the callback
     * on the main thread, so the list and views can be built there.
     */
    private void getData() {
        showProgressDialog();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getFlash().enqueue(new retrofit2.Callback<List<FlashnewsModel>>() {
            @Override
            public void onResponse(Call<List<FlashnewsModel>> call, Response<List<FlashnewsModel>> response) {

                // An unsuccessful response has a null body; events.size() then throws, the catch
                // logs it, and the dialog is still hidden below.
                events = response.body();
                try {
                    if (events.size() > 0) {

                        // Items are shown only when the list is non-empty and its first entry is
                        // not null; an empty list leaves the strip blank and never starts
                        // scrolling.
                        if (events.get(0) != null) {
                            getDatatoFlash(events);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                hideProgressDialog();


            }

            @Override
            public void onFailure(Call<List<FlashnewsModel>> call, Throwable t) {
                // On a network failure the dialog is hidden and nothing is shown; the scroll loop
                // is not started.
                hideProgressDialog();

            }
        });
    }

    /**
     * Appends every received item to flashNews and then builds the adapter over that same list.
     */
    private void getDatatoFlash(List<FlashnewsModel> response) {
       for(int i=0;i<response.size();i++)
       {
           flashNews.add(response.get(i));

       }
       setAdapter();
    }

    private void setAdapter() {

        // load is overridden to add newsList's current items to its own end, so each call repeats
        // the whole sequence once more. For example, 3 items become 6.
        flashNewsAdapter = new ScrollCustomAdapter(NewScreen.this,flashNews) {
            @Override
            public void load() {
                newsList.addAll(newsList);
            }
        };
        // Replaces smooth scrolling with a scroller whose speed is 2000 / densityDpi milliseconds
        // per pixel, 80 times slower than the library's default of 25. At 480 dpi that is about
        // 4.17 ms per pixel, so a 300-pixel item takes about 1.25 s.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewScreen.this) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(NewScreen.this) {

                    private static final float SPEED = 2000f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }

                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }

        };
        // Called before the layout manager and adapter are attached. This works because the first
        // run waits 1200 ms, and by then the rest of this method has finished on the same thread.
        autoScrollAnother();
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_scroll_stock.setLayoutManager(linearLayoutManager);
        // Fixed size lets the list skip re-measuring itself when its items change. The cache of 10
        // views and the high-quality drawing cache keep the scrolling items ready.
        rec_scroll_stock.setHasFixedSize(true);
        rec_scroll_stock.setItemViewCacheSize(10);
        rec_scroll_stock.setDrawingCacheEnabled(true);
        rec_scroll_stock.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rec_scroll_stock.setAdapter(flashNewsAdapter);
    }


    /**
     * Builds a message dialog from leave_dialog that back or an outside tap cannot dismiss.
     * Pressing either button closes it, so an empty message only shows a toast and the dialog is
     * gone.
     */
    private void openNewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

// Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();

        builder.setTitle("Enter Message");

        builder.setCancelable(false);

// Pass null as the parent view because its going in the dialog layout
        View v = inflater.inflate(R.layout.leave_dialog, null);
        desc = v.findViewById(R.id.leavetxt);

        builder.setView(v);

// Set up the buttons
        builder.setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (TextUtils.isEmpty(desc.getText().toString())) {
                    Toast.makeText(NewScreen.this, "Please Enter Message!!Message Field Cannot be Blank", Toast.LENGTH_LONG).show();
                } else {

                    sendToDataBase();

                }

            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();


    }

    /**
     * Sends the typed message with the fixed type "Leave" and the class, company id, student id,
     * name and contact number taken from node.
     */
    private void sendToDataBase() {
        showProgressDialog();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.leave(desc.getText().toString(), "Leave", node.getSetclass(), node.getCompanyid(), node.getStudentid(), node.getName(), node.getContactno()).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A success toast appears only for a 2xx reply; any other reply just hides the
                // progress dialog without a message.
                if (response.isSuccessful()) {
                    Toast.makeText(NewScreen.this, "Succesfully Submitted Response", Toast.LENGTH_LONG).show();

                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(NewScreen.this, "Something went wrong !!!  Please Try Again Later  ", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * These strings must match the labels compared in openDialog and MyAdapter, or the rows get no
     * icon and no link.
     */
    private void addDataToJoin() {
        user.add("Facebook");
        user.add("Instagram");
    }

    /**
     * Back first closes an open drawer and leaves the activity only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Maps drawer ids to screens. The ids events, circular, dictionary and joinus are the same ids
     * the tiles use.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {

            Intent i = new Intent(NewScreen.this, Notices.class);
            startActivity(i);
        } else if (id == R.id.nav_classtest) {
            String url = "http://panel.example/Show_StudentMarks.aspx?id=" + SharedPrefs.getObject(this).getStudentid();
            Intent intent = new Intent(this, WebViewnew.class);
            intent.putExtra("gallery", url);
            intent.putExtra("title", "Class Tests");
            startActivity(intent);
        } else if (id == R.id.nav_gallery) {

            startActivity(new Intent(this, Attendance.class));

        } else if (id == R.id.nav_manage) {
            startActivity(new Intent(this, FeeTransaction.class));

        } else if (id == R.id.events) {
            startActivity(new Intent(this, EventList.class));

        } else if (id == R.id.nav_slideshow) {
            startActivity(new Intent(this, Profile.class));

        } else if (id == R.id.circular) {

            startActivity(new Intent(this, CircularActivity.class));
        } else if (id == R.id.dictionary) {
            startActivity(new Intent(this, DictionaryActivity.class));

        } else if (id == R.id.joinus) {
            openDialog();
        } else if (id == R.id.nav_leave) {
            // The nav_leave item opens SuggestionPage.
            startActivity(new Intent(this, SuggestionPage.class));

        } else if (id == R.id.nav_send) {

            // commit writes the cleared "komal" preferences at once, before LoginActivity starts.
            SharedPreferences.Editor editor = getSharedPreferences("komal", Context.MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();

            // Topics are unsubscribed using the node already in memory, so clearing the
            // preferences first does not lose the ids. The first topic is the company id followed
            // directly by the student id.
            String topic = "" + node.getCompanyid() + node.getStudentid();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("All");
            // The third topic joins company id, class and section with nothing between them.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(node.getCompanyid() + node.getSetclass() + node.getSection());


            startActivity(new Intent(this, LoginActivity.class));
            // finish removes this screen, so Back from the login screen does not return to a
            // signed-out home.
            finish();

        }

        // The drawer closes for every item; returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a list dialog from listview_dialog, shows the user labels through MyAdapter and opens
     * a page for the chosen one.
     */
    private void openDialog() {

        alertDialog = new AlertDialog.Builder(this);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.listview_dialog, null);
        alertDialogBuilder.setView(convertView);
        ListView lv = convertView.findViewById(R.id.mylistview);

        final AlertDialog listDialog = alertDialogBuilder.create();
        listDialog.setTitle("Select...");


        MyAdapter adapter = new MyAdapter(this, R.layout.customdialog, user);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent, View v, int position, long id) {

                // The tapped label picks the page, which goes to WebView under the "gallery"
                // extra. The dialog is not dismissed in this handler.
                String s = user.get(position);
                if (s.equalsIgnoreCase("Facebook")) {
                    Intent intent = new Intent(NewScreen.this, WebView.class);
                    intent.putExtra("gallery", "https://www.facebook.com/sampleacademy/");
                    startActivity(intent);
                } else if (s.equalsIgnoreCase("Instagram")) {
                    Intent intent = new Intent(NewScreen.this, WebView.class);
                    intent.putExtra("gallery", "https://www.instagram.com/sampleacademy/");
                    startActivity(intent);
                }

            }
        });


        listDialog.show();
    }


    /**
     * Reloads the stored user and refreshes the header each time the screen returns, so changes
     * made on other screens appear. On first launch this runs right after onCreate, so the header
     * is set twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        node = SharedPrefs.getObject(context);
        View headerView =  navigationView.getHeaderView(0);
        profile_img = headerView.findViewById(R.id.profile_img);
        RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.profiledefault).error(R.drawable.profiledefault);
        Glide.with(context).load(Utils.profileurl + node.getCompanyid() + "_" + node.getStudentid() + ".jpg").apply(myOptions).into(profile_img);
        nameuser = headerView.findViewById(R.id.name_user);
        try {
            nameuser.setText(node.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        emailuser = headerView.findViewById(R.id.email_user);
        try {
            emailuser.setText(node.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending callback on handler, which ends the scroll loop;
        // otherwise the runnable would keep reposting itself and touching views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Every 1200 ms the runnable scrolls to scrollCount, adds one to it and posts itself again.
     * For 3 items it visits positions 0, 1 and 2. At count 3 load doubles the list to 6 and the
     * scroll goes on to position 3.
     */
    public void autoScrollAnother() {
        final Runnable runnable = new Runnable() {

            public void run() {

                // at the end of the list, append the items again so scrolling continues
                if (scrollCount == flashNewsAdapter.getItemCount()) {
                    flashNewsAdapter.load();
                    flashNewsAdapter.notifyDataSetChanged();
                }

                rec_scroll_stock.smoothScrollToPosition(scrollCount++);

                handler.postDelayed(this, 1200);
            }
        };
        handler.postDelayed(runnable, 1200);
        // Resetting after posting is fine, because the runnable cannot run before this method
        // returns on the same thread.
        scrollCount = 0;

    }


    /**
     * Holds the label and icon views of one customdialog row. The holder is kept as the row's tag
     * so recycled rows skip findViewById.
     */
    private class ViewHolder {

        TextView tvSname;
        CircleImageView imageView;
    }

    /**
     * Sends a plain-text share intent straight to startActivity without a chooser, so the system
     * resolves or asks for the receiving app.
     */
    private void shareApp() {

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out SchoolApp ");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the screenchange menu, whose screen_switch item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.screenchange, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.screen_switch:
                // Utils.mainPage is set to 1 before MainActivity starts, and this screen finishes
                // so the two screens do not stack.
                Utils.mainPage = 1;
                startActivity(new Intent(NewScreen.this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * ArrayAdapter over the join-us labels; newList refers to the same list passed in, which is
     * user from openDialog.
     */
    class MyAdapter extends ArrayAdapter<String> {

        Context myContext;
        List<String> newList;
        LayoutInflater inflater;

        public MyAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            myContext = context;
            newList = objects;

            inflater = LayoutInflater.from(myContext); //to get the layout inflater for our context
        }


        /**
         * Inflates a row only when no recycled view is given and stores its holder in the tag. A
         * recycled row reuses the stored holder.
         */
        @Override
        public View getView(int pos, View child, ViewGroup parent) {

            ViewHolder holder;
            View v;
            if (child == null) {
                holder = new ViewHolder();
                v = inflater.inflate(R.layout.customdialog, null);
                holder.tvSname = v.findViewById(R.id.nameTxtt);
                holder.imageView = v.findViewById(R.id.imageView);
                v.setTag(holder);
            } else {
                holder = (NewScreen.ViewHolder) child.getTag();
                v = child;
            }
            holder.tvSname.setText(newList.get(pos));

            // The icon is picked by a case-insensitive label match; a label matching neither keeps
            // the image the recycled row already had.
            if (newList.get(pos).equalsIgnoreCase("Facebook")) {
                holder.imageView.setImageResource(R.drawable.facebook);
            } else if (newList.get(pos).equalsIgnoreCase("Instagram")) {
                holder.imageView.setImageResource(R.drawable.instagram);

            }


            return v;
        }
    }
}
