/*
 * onCreate binds the views, opens the database and runs queryData, which rebuilds both tip views
 * from the table. Pressing the keyboard search action stores the typed keyword; tapping a history
 * or hot entry stores nothing. Every path then hands the keyword to the main screen and finishes
 * this activity.
 */
package com.talvovan.car.ui.home;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.talvovan.car.R;
import com.talvovan.car.config.Context;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.view.OnItemClick;
import com.talvovan.car.ui.view.SearchTipsGroupView;
import com.talvovan.car.utils.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen: stores typed keywords in t_search_history, shows recent ones plus a fixed hot
 * list, and on a pick puts the keyword in Context.SearchStr and switches MainView to its
 * rb_b tab.
 */
public class SearchActivity extends AppCompatActivity implements OnItemClick {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.search_tips)
    SearchTipsGroupView searchTips;
    @BindView(R.id.clear)
    ImageView mClear;
    /**
     * All distinct history names in query order; history clicks index into this list, which works
     * because historyItems holds its first ten entries in the same order.
     */
    List<String> searchListStr = new ArrayList<>();
    String Keywords="";

    private SQLiteDatabase mDatabase;
    private DBHelper mHelper;
    @BindView(R.id.search_hot)
    SearchTipsGroupView search_hot;

    String[] historyItems=null;
    /**
     * Hot keywords; HotItemClick indexes this array with the clicked position.
     */
    String[] hots={"大众","本田","雪佛兰","别克","现代","吉利","东风日产","广汽传祺"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Binding must come before queryData, which reads mClear, searchTips and search_hot.
        ButterKnife.bind(this);

        mHelper = new DBHelper(this);
        // The writable database stays open for the inserts and deletes this activity makes later.
        mDatabase = mHelper.getWritableDatabase();
        queryData();
        addListener();

        mClear.setOnClickListener(v -> {
            // Asks for confirmation before deleteAll; afterwards queryData finds no rows and hides
            // mClear.
            new AlertDialog.Builder(this)
                    .setTitle("提示！")
                    .setMessage("删除后不可恢复哦？")
                    .setPositiveButton("确定", (dialog, which) -> deleteAll())
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .create().show();
        });
    }

    public void queryData() {
        searchListStr.clear();
        // Grouping by name returns one row per distinct keyword, so a keyword searched several
        // times shows up once; rows are ordered by _id descending.
        Cursor cursor = mDatabase.query(
                "t_search_history",
                null,
                null,
                null,
                "name",
                null,
                "_id desc");

        int index = cursor.getColumnIndex("name");

        while (cursor.moveToNext()) {
            String searchName = cursor.getString(index);
            searchListStr.add(searchName);
        }
        cursor.close();

        if (searchListStr.size() > 0) {
            mClear.setVisibility(View.VISIBLE);
        } else {
            mClear.setVisibility(View.GONE);
        }

        // show at most the 10 most recent entries
        int len=10;
        // Example: 14 names give an array of 10 and len stays 10; 3 names give an array of 3 and
        // len becomes 3; no names give an empty array.
        historyItems = new String[Math.min(searchListStr.size(), 10)];
        if (searchListStr.size()<=10) {
            len=searchListStr.size();
        }
        for (int i = 0; i < len; i++) {
            historyItems[i] = searchListStr.get(i);
        }
        // Old entries are removed before initViews adds new ones, so repeated queryData calls do
        // not stack entries.
        searchTips.removeAllViews();
        search_hot.removeAllViews();
        try {
            searchTips.initViews(historyItems, this);
            search_hot.initViews(hots, new HotItemClick());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListener() {
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Keywords=etSearch.getText().toString().trim();
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // toast instead.
                if (!"".equals(Keywords)&&Keywords!=null) {
                    insertData(Keywords);
                    // The keyword is passed on through the shared Context.SearchStr field,
                    // not through an intent.
                    Context.SearchStr=Keywords;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if(ListCarsView.getInstance!=null)ListCarsView.getInstance.showSearch();
                    }
                    // Assumes MainView.getInstence is set; unlike ListCarsView.getInstance
                    // it is not checked.
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    finish();
                }else {
                    Toast.makeText(SearchActivity.this, "搜索项不能为空", Toast.LENGTH_SHORT).show();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


    //热门搜索简单绑定
    class HotItemClick implements OnItemClick {
        @Override
        public void onClick(int position) {
            Context.SearchStr=hots[position];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(ListCarsView.getInstance!=null)ListCarsView.getInstance.showSearch();
            }
            MainView.getInstence.showB();
            MainView.getInstence.rgMain.check(R.id.rb_b);
            finish();
        }
    }

    @Override
    public void onClick(int position) {
        Context.SearchStr=searchListStr.get(position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ListCarsView.getInstance!=null)ListCarsView.getInstance.showSearch();
        }
        MainView.getInstence.showB();
        MainView.getInstence.rgMain.check(R.id.rb_b);
        finish();
    }

    public void delete(String name) {
        // Removes every row with that name, including duplicates, then refreshes both tip views.
        mDatabase.delete(
                "t_search_history",
                "name = ?",
                new String[]{name});
        queryData();
    }

    public void deleteAll() {
        mDatabase.delete(
                "t_search_history",
                null,
                null);
        queryData();
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Each search inserts a new row even for a repeated keyword; queryData collapses the
        // duplicates by grouping on name.
        mDatabase.insert("t_search_history", null, values);
    }
}
