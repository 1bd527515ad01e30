/*
 * Tests the search screens, newer and older, which share one search history kept in the DBHelper
 * database. A search stores its keyword in Context.SearchStr, closes the search screen and shows
 * matching cars on the main screen's car list tab. The tests check that history is shown newest
 * first and capped at ten, and that a blank keyword is refused. They also check that a history or
 * hot tip searches its own word and that clearing the history empties it on screen and in storage.
 */
package com.talvovan.car.ui.home;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talvovan.car.JobBase;
import com.talvovan.car.R;
import com.talvovan.car.config.Context;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.DBHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends JobBase {

    /** Types the keyword and presses the keyboard's search key. */
    private void search(Activity screen, String keyword) {
        type(screen, R.id.et_search, keyword);
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> history(Activity screen) {
        // Every text under search_tips, in the order shown.
        return Host.texts(screen.findViewById(R.id.search_tips));
    }

    private void openMain() {
        logIn("2", "13800000001");
        open(MainView.class);
    }

    @Test
    public void aTypedKeywordShowsItsCarsAndIsKeptInTheHistory() {
        openMain();
        SearchView search = open(SearchView.class);
        // A search sets SearchStr, finishes the search screen and leaves two cars on the list tab;
        // reopening shows the keyword as the only history entry.
        search(search, "丰田");
        assertEquals("丰田", Context.SearchStr);
        assertTrue(search.isFinishing());
        assertTrue(HomeTest.carList(2).contains("丰田卡罗拉2023款 1.2T 先锋版"));
        assertEquals(Collections.singletonList("丰田"), history(open(SearchView.class)));
    }

    @Test
    public void olderSearchShowsTheCarsAndKeepsTheKeyword() {
        openMain();
        SearchActivity search = open(SearchActivity.class);
        search(search, "本田");
        assertTrue(search.isFinishing());
        HomeTest.carList(1);
        search(open(SearchActivity.class), "丰田");
        assertTrue(HomeTest.carList(2).contains("丰田卡罗拉2023款 1.2T 先锋版"));
        // The later keyword comes first in the history.
        assertEquals(Arrays.asList("丰田", "本田"), history(open(SearchActivity.class)));
    }

    @Test
    public void aHistoryOrHotTipSearchesItsWordAndAnEmptyKeywordIsRefused() {
        openMain();
        SearchView search = open(SearchView.class);
        // A keyword of spaces only is refused with a toast, and SearchStr stays empty.
        search(search, "  ");
        assertEquals("搜索项不能为空", toast());
        assertEquals("", Context.SearchStr);
        search(search, "哈弗");
        search = open(SearchView.class);
        ((ViewGroup) search.findViewById(R.id.search_hot)).getChildAt(1).performClick();
        assertEquals("本田", Context.SearchStr);
        search = open(SearchView.class);
        ((ViewGroup) search.findViewById(R.id.search_tips)).getChildAt(0).performClick();
        assertEquals("哈弗", Context.SearchStr);
        HomeTest.carList(1);
    }

    @Test
    public void clearingTheHistoryEmptiesIt() {
        openMain();
        search(open(SearchView.class), "大众");
        SearchView search = open(SearchView.class);
        click(search, R.id.clear);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> true);
        assertEquals(Collections.emptyList(), history(search));
        // With no history left, the clear button is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.clear).getVisibility());
        assertEquals(Collections.emptyList(), history(open(SearchView.class)));
    }

    @Test
    public void theHistoryShowsTheTenLatestKeywords() {
        // Twelve rows are written straight into t_search_history, bypassing the search screen.
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int i = 1; i <= 12; i++) {
            ContentValues row = new ContentValues();
            row.put("name", "车" + i);
            db.insert("t_search_history", null, row);
        }
        // Only ten show, newest first, so 车1 and 车2 are left out.
        assertEquals(Arrays.asList("车12", "车11", "车10", "车9", "车8", "车7", "车6", "车5", "车4", "车3"),
                history(open(SearchView.class)));
        assertEquals(10, ((ViewGroup) open(SearchView.class).findViewById(R.id.search_tips)).getChildCount());
    }
}
