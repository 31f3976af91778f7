/*
 * Fills the list from the stores string array resource and, on a tap, starts StoreDetailView with
 * that row's text under the extra key storename.
 */
package in.renrazo.allinonebrowser;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The launcher: lists the stores and opens the one tapped in StoreDetailView. */
public class Home extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.stores)));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        // The cast to String holds because the adapter wraps the string array, so each item is one
        // store name.
        startActivity(new Intent(this, StoreDetailView.class).putExtra("storename", (String) listView.getItemAtPosition(position)));
    }
}
