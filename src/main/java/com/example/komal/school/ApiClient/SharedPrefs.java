/*
 * Stores the logged-in User as separate keys in a private SharedPreferences file named "komal" and
 * rebuilds a User from those keys on demand. setObjectData writes the fields and commits,
 * getObject reads them back with defaults, and clear wipes the whole file. All three go through
 * initPrefs, which caches the preferences object in a static field on first use. Later calls reuse
 * that object whatever Context they pass.
 */
package com.example.komal.school.ApiClient;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.komal.school.models.User;

public class SharedPrefs {

    public static String currentUser = "user";

    /**
     * Static cache filled by initPrefs and shared by every caller for the life of the process.
     */
    private static SharedPreferences mAppPreferences;
    /**
     * Holds the editor of the most recent write; each write method gets a fresh one before using
     * it.
     */
    private static SharedPreferences.Editor mEditor;

    /**
     * Only the first call's Context reaches getSharedPreferences; after that the cached instance
     * is kept and later Contexts are only passed along, never used.
     */
    private static void initPrefs(Context context) {
        if (mAppPreferences == null) {
            mAppPreferences = context.getSharedPreferences("komal", Context.MODE_PRIVATE);
        }
    }

    /**
     * Each field goes under its own key, and commit writes synchronously on the caller's thread;
     * its boolean result is ignored.
     */
    public static void setObjectData(Context context, User node) {
        initPrefs(context);
        mEditor = mAppPreferences.edit();
        // The first five puts are wrapped, so a getter that throws, or a null Integer unboxed for
        // putInt, skips just that key while the rest are still written. The later putString calls
        // are unwrapped but accept null values.
        try {
            mEditor.putInt("companyid", node.getCompanyid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mEditor.putString("email", node.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mEditor.putInt("studentid", node.getStudentid());
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            mEditor.putString("admissionno", node.getAdmissionno());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mEditor.putString("name", node.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mEditor.putString("gender", node.getGender());
        mEditor.putString("setclass", node.getSetclass());
        mEditor.putString("section", node.getSection());
        mEditor.putString("category", node.getCategory());
        mEditor.putString("route", node.getRoute());
        mEditor.putString("busno", node.getBusno());
        mEditor.putString("caste", node.getCaste());
        mEditor.putString("house", node.getHouse());

        mEditor.putString("address1", node.getAddress1());

        mEditor.putString("address2", node.getAddress2());
        mEditor.putString("city", node.getCity());

        mEditor.putString("contactno", node.getContactno());

        mEditor.putString("admissiondate", node.getAdmissiondate());
        mEditor.putString("fathername", node.getFathername());
        mEditor.putString("mothername", node.getMothername());
        mEditor.commit();

    }

    /**
     * Missing keys fall back to 0 for the two ids and empty strings for the rest, so after clear,
     * or before any login, this returns a User whose companyid and studentid are 0 rather than
     * null.
     */
    public static User getObject(Context context) {
        initPrefs(context);
        User emp = new User();
        // One try covers every read. A type mismatch on a key, such as a string stored under
        // companyid, throws ClassCastException and leaves all later fields unset.
        try {
            emp.setCompanyid(mAppPreferences.getInt("companyid", 0));
            emp.setEmail(mAppPreferences.getString("email", ""));
            emp.setStudentid(mAppPreferences.getInt("studentid", 0));
            emp.setAdmissionno(mAppPreferences.getString("admissionno", ""));
            emp.setName(mAppPreferences.getString("name", ""));
            emp.setGender(mAppPreferences.getString("gender", ""));
            emp.setSetclass(mAppPreferences.getString("setclass", ""));
            emp.setSection(mAppPreferences.getString("section", ""));
            emp.setCity(mAppPreferences.getString("city", ""));
            emp.setCategory(mAppPreferences.getString("category", ""));
            emp.setRoute(mAppPreferences.getString("route", ""));
            emp.setBusno(mAppPreferences.getString("busno", ""));
            emp.setCaste(mAppPreferences.getString("caste", ""));
            emp.setHouse(mAppPreferences.getString("house", ""));
            emp.setAddress1(mAppPreferences.getString("address1", ""));
            emp.setAddress2(mAppPreferences.getString("address2", ""));
            emp.setContactno(mAppPreferences.getString("contactno", ""));
            emp.setAdmissiondate(mAppPreferences.getString("admissiondate", ""));
            emp.setFathername(mAppPreferences.getString("fathername", ""));
            emp.setMothername(mAppPreferences.getString("mothername", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emp;
    }

    /**
     * Removes every key in the "komal" file, including keys not written by setObjectData, and
     * commits synchronously.
     */
    public static void clear(Context context) {
        initPrefs(context);
        mEditor = mAppPreferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

}
