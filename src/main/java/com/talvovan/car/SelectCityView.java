/*
 * Builds the city picker from R.array.city by splitting each entry into a name and a pinyin,
 * sorting by pinyin and keeping the two as parallel lists. The full list and the letter strip jump
 * by pinyin, while typed text swaps them for a filtered list. A tap on a row in either list hands
 * the name to choose.
 */
package com.talvovan.car;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvovan.car.config.Context;
import com.talvovan.car.ui.pojo.Contacts;
import com.talvovan.car.ui.view.LetterListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the city: the cities of R.array.city by pinyin, with a letter index, and a search by name
 * or pinyin. The chosen city becomes Context.locCity and Context.ALLCITY, which the home page and
 * a car's order dialog show.
 */
public class SelectCityView extends AppCompatActivity {
    FrameLayout mToolbar;
    EditText searchContentEt;
    ListView totalCityLv;
    LetterListView lettersLv;
    ListView searchCityLv;
    TextView noSearchDataTv;
    RelativeLayout mBack;

    /** The cities sorted by pinyin, and each one's pinyin at the same index. */
    private final List<String> cities = new ArrayList<>();
    private final List<String> pinyins = new ArrayList<>();
    /**
     * Names that match the current search text. searchAdapter reads this list itself, so search
     * refills it in place and then notifies.
     */
    private final List<String> found = new ArrayList<>();
    private ArrayAdapter<String> searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city);
        ButterKnife.bind(this);
        List<String[]> sorted = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.city)) {
            // An entry is a name, a space and its pinyin, such as "北京 BEIJING". With no space, the
            // whole entry is the name and Contacts derives the pinyin. Words after a second space
            // are dropped.
            String[] parts = item.split(" ");
            sorted.add(new String[]{parts[0], parts.length > 1 ? parts[1] : new Contacts(item).getPinYin()});
        }
        // Sorting before the lists are filled keeps cities and pinyins aligned index for index and
        // grouped by first letter, which the letter jump relies on.
        Collections.sort(sorted, (a, b) -> a[1].compareTo(b[1]));
        for (String[] city : sorted) {
            cities.add(city[0]);
            pinyins.add(city[1]);
        }
        totalCityLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        totalCityLv.setOnItemClickListener((parent, view, position, id) -> choose(cities.get(position)));
        searchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, found);
        searchCityLv.setAdapter(searchAdapter);
        searchCityLv.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));
        // Scrolls to the first city whose pinyin starts with the touched letter; if none does, the
        // list stays where it is.
        lettersLv.setOnTouchingLetterChangedListener(letter -> {
            for (int i = 0; i < pinyins.size(); i++) {
                if (pinyins.get(i).startsWith(letter)) {
                    totalCityLv.setSelection(i);
                    return;
                }
            }
        });
        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        found.clear();
        for (int i = 0; i < cities.size(); i++) {
            // The text is upper-cased before the pinyin test, so "bei" finds "BEIJING". Empty text
            // matches every city, but the search list then stays hidden.
            if (cities.get(i).contains(text) || pinyins.get(i).startsWith(text.toUpperCase())) {
                found.add(cities.get(i));
            }
        }
        searchAdapter.notifyDataSetChanged();
        boolean searching = !text.isEmpty();
        totalCityLv.setVisibility(searching ? View.GONE : View.VISIBLE);
        lettersLv.setVisibility(searching ? View.GONE : View.VISIBLE);
        searchCityLv.setVisibility(searching && !found.isEmpty() ? View.VISIBLE : View.GONE);
        noSearchDataTv.setVisibility(searching && found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both fields are static, so the screens that read them see the name after this one finishes.
     */
    private void choose(String city) {
        Context.locCity = city;
        Context.ALLCITY = city;
        finish();
    }

    /**
     * Only the view with id R.id.back acts; any other id does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
