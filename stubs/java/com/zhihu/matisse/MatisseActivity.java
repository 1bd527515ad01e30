// Stand-in for the Matisse library's picker screen: a grid of the device's media of the chosen
// types (MediaStore, newest first); a tap picks or unpicks an item, up to the maximum, numbered in
// pick order when countable; the button returns the picked Uris to the caller.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate takes its settings from Matisse.current and applies the theme before super.onCreate. It
 * queries the media once and sizes the grid from gridExpectedSize: a 1080 px wide screen with size
 * 300 gives 3 columns of 360 px, and 0 gives 3 columns. The picked list drives both the cell
 * badges and the done button. There are no albums, preview or camera, unlike the library.
 */
public class MatisseActivity extends Activity {
    private final List<Uri> items = new ArrayList<>();
    private final ArrayList<Uri> picked = new ArrayList<>();
    private Matisse spec;
    private Button done;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = Matisse.current;
        if (spec.theme != 0) {
            setTheme(spec.theme);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        loadItems();

        int width = getResources().getDisplayMetrics().widthPixels;
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, width / spec.gridExpectedSize) : 3;
        cellSize = width / columns;
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(MatisseActivity.this);
                    cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                    ImageView image = new ImageView(MatisseActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    TextView badge = new TextView(MatisseActivity.this);
                    badge.setTextColor(Color.WHITE);
                    badge.setBackgroundColor(0xFFFF6A00);
                    badge.setGravity(Gravity.CENTER);
                    cell.addView(badge, new FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.TOP | Gravity.END));
                }
                Uri uri = items.get(position);
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale), (ImageView) cell.getChildAt(0), uri);
                int order = picked.indexOf(uri);
                TextView badge = (TextView) cell.getChildAt(1);
                badge.setVisibility(order < 0 ? View.GONE : View.VISIBLE);
                badge.setText(spec.countable ? String.valueOf(order + 1) : "✓");
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = items.get(position);
            // A tap beyond the maximum is silently ignored, where the library tells the user about
            // the limit.
            if (!picked.remove(uri) && picked.size() < spec.maxSelectable) {
                picked.add(uri);
            }
            adapter.notifyDataSetChanged();
            showCount();
        });

        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new android.content.Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT, picked));
            finish();
        });
        showCount();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void showCount() {
        done.setText("确定(" + picked.size() + "/" + spec.maxSelectable + ")");
        done.setEnabled(!picked.isEmpty());
    }

    private void loadItems() {
        List<String> types = new ArrayList<>();
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (");
        for (MimeType type : spec.mimeTypes) {
            selection.append(types.isEmpty() ? "?" : ",?");
            types.add(type.mimeType);
        }
        selection.append(")");
        Uri files = MediaStore.Files.getContentUri("external");
        Cursor cursor = getContentResolver().query(files, new String[]{MediaStore.Files.FileColumns._ID},
                selection.toString(), types.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            items.add(ContentUris.withAppendedId(files, cursor.getLong(0)));
        }
        cursor.close();
    }
}
