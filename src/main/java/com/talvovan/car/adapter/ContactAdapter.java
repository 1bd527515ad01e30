/*
 * Feeds the brand drop-down list from a list of Contacts that the caller has already sorted by
 * pinyin. getView reuses or inflates an item_contacts row, loads the brand icon through Glide with
 * a default picture and sets the name. A letter header shows only when the row's pinyin starts
 * with a different letter from the row above.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.ui.pojo.Contacts;

import java.util.ArrayList;

/**
 * Brand rows of the brand drop-down list, sorted by pinyin. The first brand of each letter shows
 * that letter as a header above its row.
 */
public class ContactAdapter extends BaseAdapter {
    private Context c;
    private ArrayList<Contacts> listData;

    public ContactAdapter(Context context, ArrayList<Contacts> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.item_contacts, parent, false);
        }
        TextView letterView = convertView.findViewById(R.id.tv_letter);
        ImageView iconView = convertView.findViewById(R.id.iv_icon);
        TextView nameView = convertView.findViewById(R.id.tv_name);
        Contacts contacts = listData.get(position);
        String letter = letterOf(position);
        // With pinyins AODI, BAOMA and BENCHI, rows 0 and 1 show A and B, and row 2 hides its
        // header. The header is hidden explicitly because a recycled row may still show an old
        // one.
        if (position == 0 || !letter.equals(letterOf(position - 1))) {
            letterView.setVisibility(View.VISIBLE);
            letterView.setText(letter);
        } else {
            letterView.setVisibility(View.GONE);
        }
        iconView.setVisibility(View.VISIBLE);
        Glide.with(c.getApplicationContext()).load(contacts.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.def)).into(iconView);
        nameView.setText(contacts.getName());
        return convertView;
    }

    /**
     * Takes the first character of the pinyin as a string; an empty pinyin makes charAt(0) throw.
     */
    private String letterOf(int position) {
        return listData.get(position).getPinYin().charAt(0) + "";
    }
}
