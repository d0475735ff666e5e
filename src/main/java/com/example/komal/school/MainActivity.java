/*
 * Main dashboard shown after login, built around the user record that SharedPrefs returns.
 * onCreate loads that record, starts an asynchronous request for slider items filtered by the
 * user's company id, and wires the navigation drawer and six dashboard tiles so each one opens
 * another activity. When the request returns items, data() fills the image slider; when it returns
 * an empty list or fails, defaultPager() hides the slider card and shows a one-page fallback pager
 * instead. onResume reloads the record to refresh the drawer header. The logout item clears the
 * stored preferences and unsubscribes from the student's push topic before returning to the login
 * screen.
 */
package com.example.komal.school;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.example.komal.school.ApiClient.ApiClient;
import com.example.komal.school.ApiClient.ApiInterface;
import com.example.komal.school.ApiClient.SharedPrefs;
import com.example.komal.school.activity.Attendance;
import com.example.komal.school.activity.CircularActivity;
import com.example.komal.school.activity.EventList;
import com.example.komal.school.activity.FeeTransaction;
import com.example.komal.school.activity.LoginActivity;
import com.example.komal.school.activity.Notices;
import com.example.komal.school.activity.Profile;
import com.example.komal.school.activity.SuggestionPage;
import com.example.komal.school.activity.WebView;
import com.example.komal.school.fragments.HomeFragmentSecond;
import com.example.komal.school.models.SliderDataModel;
import com.example.komal.school.models.User;
import com.example.komal.school.push.BaseActivity;
import com.example.komal.school.push.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener {
    /**
     * Image slider inside cardmain; data() fills it from the items in slides.
     */
    private SliderLayout slider;
    LinearLayout feedetails, homeWork, circular, studentProfile, attendance, events;
    android.support.v7.app.AlertDialog.Builder alertDialog;
    /**
     * Labels for the list dialog, filled by addDataToJoin(); openDialog() and MyAdapter both look
     * up entries by these exact strings.
     */
    ArrayList<String> user = new ArrayList<>();
    NavigationView navigationView;
    ViewPager viewPager;
    /**
     * Two alternative cards, exactly one of which getData's callback or defaultPager() makes
     * visible.
     */
    LinearLayout cardmain, cardefault;
    ImageView profile;
    CircleImageView profile_img;
    Context context;
    /**
     * Current user record; its company and student ids build the slider request, the profile image
     * URL and the push topic name.
     */
    User node;
    TextView nameuser, emailuser;
    /**
     * Most recent slider response, written by the getData callback and read by data() on the next
     * step.
     */
    List<SliderDataModel> slides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        slider = findViewById(R.id.slider);
        profile = findViewById(R.id.profile_img);
        viewPager = findViewById(R.id.defaultPager);
        cardefault = findViewById(R.id.cardDefault);
        cardmain = findViewById(R.id.cardmain);
        // The user record must be loaded before getData(), which reads node.getCompanyid() to
        // build the request.
        node = SharedPrefs.getObject(context);
        // The request runs asynchronously, so the slider or fallback cards change only after
        // onCreate has returned; cardmain and cardefault are already bound above, so the callback
        // can use them.
        getData();
        addDataToJoin();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        View headerLayout = navigationView.getHeaderView(0);
        profile_img = headerLayout.findViewById(R.id.profile_img);
        // The profile image URL is the base URL followed by company id, an underscore, student id
        // and ".jpg"; for company 12 and student 345 it ends in "12_345.jpg". The default drawable
        // shows while loading and stays if the load fails.
        Glide.with(context)
                .load(Utils.profileurl+node.getCompanyid()+"_"+node.getStudentid() + ".jpg")
                .apply(new RequestOptions().placeholder(R.drawable.profiledefault).error(R.drawable.profiledefault))
                .into(profile_img);
        nameuser = headerLayout.findViewById(R.id.name_user);
        // A failure while setting the text is only printed, so the header keeps whatever text the
        // layout already has.
        try {
            nameuser.setText(node.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        emailuser = headerLayout.findViewById(R.id.email_user);
        try {
            emailuser.setText(node.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        navigationView.setNavigationItemSelectedListener(this);
        // Each tile opens one screen with no extras; the same screens are also reachable from the
        // drawer menu.
        feedetails = findViewById(R.id.feedetails);
        feedetails.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, FeeTransaction.class);
            startActivity(i);
        });
        homeWork = findViewById(R.id.homeWork);
        homeWork.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, Notices.class);
            startActivity(i);
        });
        circular = findViewById(R.id.circular);
        circular.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, CircularActivity.class);
            startActivity(i);
        });
        studentProfile = findViewById(R.id.seller_leads);
        studentProfile.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, Profile.class);
            startActivity(i);
        });
        attendance = findViewById(R.id.buyer_leads);
        attendance.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, Attendance.class);
            startActivity(i);
        });
        events = findViewById(R.id.add_stock);
        events.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, EventList.class);
            startActivity(i);
        });
    }

    /**
     * Order here sets the row order in the dialog list, which is Facebook, Twitter, Google,
     * Instagram.
     */
    private void addDataToJoin() {
        user.add("Facebook");
        user.add("Twitter");
        user.add("Google");
        user.add("Instagram");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Every branch starts a new activity on top of this one except logout, which also finishes
        // it; the drawer is closed afterwards in all cases, including unknown ids.
        if (id == R.id.nav_camera) {
            Intent i = new Intent(MainActivity.this, Notices.class);
            startActivity(i);

        } else if (id == R.id.nav_gallery) {
            Intent i = new Intent(MainActivity.this, Attendance.class);
            startActivity(i);

        } else if (id == R.id.nav_manage) {
            Intent i = new Intent(MainActivity.this, FeeTransaction.class);
            startActivity(i);

        } else if (id == R.id.events) {
            Intent i = new Intent(MainActivity.this, EventList.class);
            startActivity(i);

        } else if (id == R.id.nav_slideshow) {
            Intent i = new Intent(MainActivity.this, Profile.class);
            startActivity(i);
        } else if (id == R.id.circular) {
            Intent i = new Intent(MainActivity.this, CircularActivity.class);
            startActivity(i);
        } else if (id == R.id.joinus) {
            openDialog();

        } else if (id == R.id.nav_leave) {
            Intent i = new Intent(MainActivity.this, SuggestionPage.class);
            startActivity(i);

        } else if (id == R.id.nav_send) {
            // Log out: clear the stored session and stop this student's push topic
            SharedPreferences.Editor editor = getSharedPreferences("komal", Context.MODE_PRIVATE).edit();
            // commit() writes synchronously, so the preferences are already empty before the login
            // screen starts.
            editor.clear();
            editor.commit();
            // The topic is the company id directly followed by the student id, with no separator;
            // company 12 and student 345 give "12345". The ids come from node, which is still in
            // memory after the clear, so the topic can be computed even though the preferences are
            // now empty.
            String topic=""+node.getCompanyid()+node.getStudentid();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            Intent i = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(i);
            // Finishing removes the dashboard from the back stack, so pressing back on the login
            // screen does not return to it.
            finish();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a dialog listing the entries in user with their icons and opens a web page for the
     * tapped entry; only the second builder, ab, is used to create the dialog.
     */
    private void openDialog() {
        alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        android.support.v7.app.AlertDialog.Builder ab = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.listview_dialog, null);
        ab.setView(dialogView);
        ListView listView = dialogView.findViewById(R.id.mylistview);
        android.support.v7.app.AlertDialog myDialog = ab.create();
        myDialog.setTitle("Select...");
        MyAdapter adapter = new MyAdapter(this, R.layout.customdialog, user);
        listView.setAdapter(adapter);
        // The tap is matched by its label, ignoring case, so these strings must match the entries
        // added in addDataToJoin(); an unmatched label does nothing.
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            String label = user.get(position);
            if (label.equalsIgnoreCase("Facebook")) {
                Intent i = new Intent(MainActivity.this, WebView.class);
                i.putExtra("gallery", "https://www.facebook.com/sampleschool/");
                startActivity(i);
            } else if (label.equalsIgnoreCase("Twitter")) {
                Intent i = new Intent(MainActivity.this, WebView.class);
                i.putExtra("gallery", "http://webstudio.example/");
                startActivity(i);
            } else if (label.equalsIgnoreCase("Instagram")) {
                Intent i = new Intent(MainActivity.this, WebView.class);
                i.putExtra("gallery", "https://www.instagram.com/sampleschool/");
                startActivity(i);
            } else if (label.equalsIgnoreCase("Google")) {
                Intent i = new Intent(MainActivity.this, WebView.class);
                i.putExtra("gallery", "http://webstudio.example/");
                startActivity(i);
            }
        });
        myDialog.show();
    }

    private void getData() {
        // The request is filtered by the user's company id, and the callbacks run on the main
        // thread, so they can change views directly.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<SliderDataModel>> call = apiService.getSliderImages(node.getCompanyid());
        call.enqueue(new Callback<List<SliderDataModel>>() {
            @Override
            public void onResponse(Call<List<SliderDataModel>> call, Response<List<SliderDataModel>> response) {
                // A null body makes size() throw inside the try below; like a failure, it falls
                // back to the default pager.
                slides =response.body();
                try {
                    if (slides.size() > 0) {

                        // A list whose first element is null changes neither card and shows no
                        // slides.
                        if (slides.get(0) != null) {
                            cardmain.setVisibility(View.VISIBLE);
                            cardefault.setVisibility(View.GONE);
                            data();
                        }
                    } else if (slides.size() == 0) {
                        defaultPager();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    defaultPager();
                }
            }

            @Override
            public void onFailure(Call<List<SliderDataModel>> call, Throwable t) {
                // A network or parsing failure falls back to the same pager as an empty list.
                defaultPager();
            }
        });

    }

    private void defaultPager() {
        cardmain.setVisibility(View.GONE);
        cardefault.setVisibility(View.VISIBLE);
        // A new adapter is set on every call, replacing any pager content shown before.
        viewPager.setAdapter(new DefaultPagerAdapter(getSupportFragmentManager()));
    }

    private class DefaultPagerAdapter extends FragmentPagerAdapter {
        public DefaultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 and every other position get the same fragment type, differing only in
            // the argument passed to newInstance.
            if ( position == 0) {
                return HomeFragmentSecond.newInstance("customerDetailInstance 1");
            }

            return HomeFragmentSecond.newInstance("secondFragment, Default");
        }

        @Override
        public int getCount() {
            // With a count of 1 the pager only ever asks for position 0.
            return 1;
        }
    }
    private void data() {

        // Slides are keyed by headline, so items with the same headline collapse into one slide
        // that uses the last item's id; two "Sports Day" items with ids 4 and 9 give a single
        // slide whose image ends in "ap/gallery/9.jpg". Slides follow the order of the response.
        HashMap<String, String> slideImages = new LinkedHashMap<String, String>();
        for (int i = 0; i < slides.size(); i++) {
            slideImages.put(slides.get(i).getNewsheading(),Utils.baseurl+"ap/gallery/" +slides.get(i).getNid()+".jpg");
        }

        for (String name : slideImages.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(slideImages.get(name) )
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // The headline is also stored under "extra" so a click handler could read it back from
            // the slide's bundle.
            textSliderView.getBundle()
                    .putString("extra", name);

            // Slides are appended and never removed here, so a second call would add duplicates to
            // the slides already shown.
            slider.addSlider(textSliderView);
        }
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        // The slider auto-advances every 5000 ms, which is five seconds per slide.
        slider.setDuration(5000);
        // This activity receives page-change events, and onPageSelected only logs them.
        slider.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // The slider's timer outlives the screen unless it is stopped.
        slider.stopAutoCycle();
        super.onDestroy();
    }


    /**
     * Tapping a slide has no effect, because this handler is empty.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user record is read again on every resume so that header changes made on other
        // screens, such as a new profile photo or name, show when the user returns; this repeats
        // the header setup from onCreate.
        node = SharedPrefs.getObject(context);
        View headerLayout = navigationView.getHeaderView(0);
        profile_img = headerLayout.findViewById(R.id.profile_img);
        Glide.with(context)
                .load(Utils.profileurl + node.getCompanyid() + "_" + node.getStudentid() + ".jpg")
                .apply(new RequestOptions().placeholder(R.drawable.profiledefault).error(R.drawable.profiledefault))
                .into(profile_img);
        nameuser = headerLayout.findViewById(R.id.name_user);
        try {
            nameuser.setText(node.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        emailuser = headerLayout.findViewById(R.id.email_user);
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

    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Uses the system chooser for plain text, so any app that accepts ACTION_SEND with
        // text/plain can receive the message.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out our SchoolApp ");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the index of the selected slide; the other two page callbacks are empty.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The screenchange menu supplies the screen_switch item handled below.
        getMenuInflater().inflate(R.menu.screenchange, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Switching screens sets Utils.mainPage to 0, then starts NewScreen and finishes this
        // activity, so back does not return here.
        if (item.getItemId()==R.id.screen_switch){
            Intent intent=new Intent(this,NewScreen.class);
            Utils.mainPage=0;
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter for the dialog rows that pairs each label with a fixed icon chosen from the label
     * text.
     */
    class MyAdapter extends ArrayAdapter<String> {
        Context myContext;
        LayoutInflater inflater;
        List<String> newList;

        public MyAdapter(Context context, int textViewResourceId,
                         List<String> objects) {
            super(context, textViewResourceId, objects);
            myContext = context;
            inflater = LayoutInflater.from(context);
            newList = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: the first time, a row is inflated and its views are cached in a
            // ViewHolder stored as the tag; later calls reuse that holder and skip the lookups.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.customdialog, null);
                holder.tvSname = convertView.findViewById(R.id.nameTxtt);
                holder.imageView = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvSname.setText(newList.get(position));
            // Labels are matched ignoring case; a label with no matching branch keeps whatever
            // icon the recycled row showed before.
            if (newList.get(position).equalsIgnoreCase("Google")) {
                holder.imageView.setImageResource(R.drawable.google_plus);
            } else if (newList.get(position).equalsIgnoreCase("Facebook")) {
                holder.imageView.setImageResource(R.drawable.facebook);
            } else if (newList.get(position).equalsIgnoreCase("Twitter")) {
                holder.imageView.setImageResource(R.drawable.twitter);
            } else if (newList.get(position).equalsIgnoreCase("Youtube")) {
                holder.imageView.setImageResource(R.drawable.youtube);
            } else if (newList.get(position).equalsIgnoreCase("Instagram")) {
                holder.imageView.setImageResource(R.drawable.instagram);
            }
            return convertView;
        }

        private class ViewHolder {
            CircleImageView imageView;
            TextView tvSname;
        }

    }

}
