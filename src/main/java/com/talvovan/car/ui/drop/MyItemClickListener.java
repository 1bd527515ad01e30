/*
 * Callback that carries the tapped view, a numeric panel code and the chosen label.
 */
package com.talvovan.car.ui.drop;

import android.view.View;

public interface MyItemClickListener {

    void onItemClick(View view, int source, String text);
}
