/*
 * Runs the search screen: it keeps typed searches in the SQLite table t_search_history, shows up
 * to ten distinct past terms plus a fixed list of hot terms, and hands the chosen term to the car
 * list. onCreate opens the database, binds the views and loads history through queryData, which
 * every delete calls again to refresh the chips. A typed search, a history chip and a hot chip all
 * store the term in the static Context.SearchStr. Each then switches the main screen to the rb_b
 * tab and closes this activity. Only a typed search is saved to history.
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

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends AppCompatActivity implements OnItemClick {
    /**
     * Created in onCreate; the writable database below comes from it and is used by every query,
     * insert and delete here.
     */
    private DBHelper mHelper;

    private SQLiteDatabase mDatabase;

    /**
     * All distinct history names from the last query, newest-first by _id; history chip positions
     * index into this list.
     */
    List<String> searchListStr = new ArrayList<>();

    @BindView(R.id.search_tips)
    SearchTipsGroupView searchTips;
    @BindView(R.id.search_hot)
    SearchTipsGroupView search_hot;
    String Keywords = "";//搜索关键字
    /**
     * First at most ten entries of searchListStr, rebuilt on every queryData call and passed to
     * the history chip view.
     */
    String[] historyItems = null;

    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Fixed hot terms; HotTipClickListener uses a chip's position as an index into this array.
     */
    String[] hots = {"大众","本田","雪佛兰","别克","现代","吉利","日产","广汽传祺"};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.search);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Binding must follow setContentView and precede queryData, which reads mClear, searchTips
        // and search_hot.
        ButterKnife.bind(this);
        mHelper = new DBHelper(this);
        mDatabase = mHelper.getWritableDatabase();
        queryData();
        addListener();
        //清空历史记录
        mClear.setOnClickListener(view -> {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("删除后不可恢复")
                    .setPositiveButton("确定", (dialog, which) -> deleteAll())
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        });
    }

    /**
     * Rebuilds both chip groups from the database. For example, 12 distinct names give
     * historyItems a length of 10 holding the 10 newest, and 0 names hide the clear icon and give
     * an empty array.
     */
    public void queryData() {
        searchListStr.clear();
        // Grouping by name collapses repeated searches into one entry, since insertData adds a new
        // row on every search.
        Cursor cursor = mDatabase.query("t_search_history", null, null, null, "name", null, "_id desc");
        int columnIndex = cursor.getColumnIndex("name");
        while (cursor.moveToNext()) {
            String searchName = cursor.getString(columnIndex);
            searchListStr.add(searchName);
        }
        cursor.close();
        if (searchListStr.size() > 0) {
            mClear.setVisibility(View.VISIBLE);
        } else {
            mClear.setVisibility(View.GONE);
        }
        // Array size and loop bound both cap at 10, so every slot gets filled.
        historyItems = new String[Math.min(searchListStr.size(), 10)];

        for (int i = 0, length = (searchListStr.size() <= 10 ? searchListStr.size() : 10); i < length; i++) {
            historyItems[i] = searchListStr.get(i);
        }
        // Existing chips are removed first so that repeated refreshes do not stack duplicates.
        searchTips.removeAllViews();
        search_hot.removeAllViews();
        // Any exception from building the chips is printed and swallowed, leaving the groups as
        // far as they got.
        try {
            searchTips.initViews(historyItems, this);
            search_hot.initViews(hots,new HotTipClickListener());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void addListener() {
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);// 设置搜索图标
        etSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);// 输入类型
        // Only the IME search action is handled. The text is trimmed, so input of only spaces
        // counts as empty and shows the warning toast.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                Keywords = etSearch.getText().toString().trim();
                if (!"".equals(Keywords) && Keywords != null) {
                    // Saved before navigating, so the term appears in history next time this
                    // screen opens.
                    insertData(Keywords);
                    Context.SearchStr = Keywords;
                    // The car list is refreshed directly only on API 23+ and only if an instance
                    // exists; otherwise it relies on Context.SearchStr being read later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ListCarsView.getInstance != null) {
                        ListCarsView.getInstance.showSearch();
                    }
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    finish();
                    // False is returned on both paths, so the action still goes on to the editor's
                    // default handling.
                    return false;
                } else {
                    Toasty.warning(this, "搜索项不能为空", Toast.LENGTH_SHORT, true).show();
                }
            }
            return false;
        });
    }

    @OnClick(R.id.back)
    public void onClick() {

        finish();
    }

    @Override
    public void onClick(int position) {
        Context.SearchStr = searchListStr.get(position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ListCarsView.getInstance != null) {
            ListCarsView.getInstance.showSearch();
        }
        MainView.getInstence.showB();
        MainView.getInstence.rgMain.check(R.id.rb_b);
        finish();
    }

    /**
     * 删除一条记录
     *
     * @param name
     */
    public void delete(String name) {
        mDatabase.delete("t_search_history", "name = ?", new String[]{name});
        queryData();
    }

    /**
     * 删除所有记录
     */
    public void deleteAll() {
        // Empties the whole table, and queryData then hides the clear icon.
        mDatabase.delete("t_search_history", null, null);
        queryData();
    }


    /**
     * 插入一条记录
     *
     * @param name
     */
    public void insertData(String name) {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        mDatabase.insert("t_search_history", null, cv);
    }

    /**
     * Inner class, so it can call the activity's finish() and read hots. It mirrors the history
     * click but takes the term from the fixed array.
     */
    class HotTipClickListener implements OnItemClick{
        @Override
        public void onClick(int position) {
            Context.SearchStr = hots[position];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ListCarsView.getInstance != null) {
                ListCarsView.getInstance.showSearch();
            }
            MainView.getInstence.showB();
            MainView.getInstence.rgMain.check(R.id.rb_b);
            finish();
        }
    }
}
