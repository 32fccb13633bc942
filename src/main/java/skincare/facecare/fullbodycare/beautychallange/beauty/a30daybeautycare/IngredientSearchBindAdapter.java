/*
 * Feeds ingredient rows into a list view and narrows them by name. Each row shows a title, an
 * ingredient list, a time and an image taken from one IngredientPlayer. Filtering goes through one
 * lazily made CustomFilter: performFiltering searches the full list, and publishResults swaps in
 * the visible list that getCount, getItem and getView then read. While a filter is applied, each
 * row keeps its full-list index as its id.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for ingredient rows with a name filter. The current list is what is shown;
 * filterList holds this adapter's full list, which filtering searches.
 */
public class IngredientSearchBindAdapter extends BaseAdapter implements Filterable {
    Context c;
    ArrayList<IngredientPlayer> players;
    public ArrayList<IngredientPlayer> filterList;
    CustomFilter filter;

    /**
     * Both fields start as the same list. Filtering later repoints players but never edits
     * filterList, so the full list stays intact.
     */
    public IngredientSearchBindAdapter(Context c, ArrayList<IngredientPlayer> players) {
        this.c = c;
        this.players = players;
        this.filterList = players;
    }

    @Override
    public int getCount() {
        // Counts the visible list, so the number shrinks while a filter is applied.
        return players.size();
    }

    @Override
    public Object getItem(int position) {
        return players.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's index in the full list; the filter keeps the full list's objects.
        return filterList != null ? filterList.indexOf(players.get(position)) : position;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        //inflate layout
        LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row view is reused and only re-bound below. A new view is inflated without a
        // parent.
        if (view == null) {
            //inflate layout
            view = inflater.inflate(R.layout.ingredient_list_style, null);
        }

        //bind views
        TextView titleTxt = (TextView) view.findViewById(R.id.ingredienttitle_textview);
        TextView ingredientlistTxt = (TextView) view.findViewById(R.id.ingredientlist_textview);
        TextView timeTxt = (TextView) view.findViewById(R.id.ingredienttime_textview);
        ImageView img = (ImageView) view.findViewById(R.id.image_ingredient);

        //set data
        titleTxt.setText(players.get(i).getName());
        ingredientlistTxt.setText(players.get(i).getIngredientlist());
        timeTxt.setText(players.get(i).getTime());
        img.setImageResource(players.get(i).getImg());

        return view;
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created on first request and then reused.
        if (filter == null) {
            filter = new CustomFilter();
        }

        return filter;
    }

    //inner class
    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list itself, which undoes any earlier
            // filtering.
            if (charSequence != null && charSequence.length() > 0) {

                // Both the query and each name are upper-cased, so matching ignores case: a query
                // "mask" matches a name "Face MASK".
                charSequence = charSequence.toString().toUpperCase();
                ArrayList<IngredientPlayer> filter = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(charSequence)) {

                        // Each match is the full list's own object, so getItemId finds it.
                        filter.add(filterList.get(i));
                    }

                }
                results.count = filter.size();
                results.values = filter;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        /**
         * Under the platform Filter, performFiltering runs on a worker thread and publishResults
         * on the UI thread, so the visible list is only swapped on the UI thread.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //refresh list
            players = (ArrayList<IngredientPlayer>) results.values;
            // Tells the list view to redraw from the swapped list.
            notifyDataSetChanged();
        }
    }
}
