/*
 * On a grid tap, saves the position in GridActivity.lastSelectedIndex, then opens MainActivity,
 * which reads that static in onCreate. The grid is then finished, and MainActivity starts a new
 * GridActivity when the user goes back.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GridActivity gridActivity;

    GridItemClickListener(GridActivity context) {
        gridActivity = context;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent viewerIntent = new Intent(gridActivity, MainActivity.class);
        GridActivity.lastSelectedIndex = position;
        gridActivity.startActivity(viewerIntent);
        gridActivity.finish();
    }
}
