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
 * Adapter for routine rows with a name filter. The current list is what is shown;
 * filterList holds this adapter's full list, which each filter pass searches.
 */
public class DetailSearchBindAdapter extends BaseAdapter implements Filterable {

    Context c;
    ArrayList<DetailPlayer> players;
    public ArrayList<DetailPlayer> filterList;
    CustomFilter filter;

    public DetailSearchBindAdapter(Context c, ArrayList<DetailPlayer> players) {
        this.c = c;
        this.players = players;
        this.filterList = players;
    }

    @Override
    public int getCount() {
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
        // A recycled row is reused as is, and all three views are rebound below so no old data is
        // left on it.
        if (view == null) {
            //inflate layout
            view = inflater.inflate(R.layout.detail_list_style, null);
        }

        //bind views
        TextView nameTxt = (TextView) view.findViewById(R.id.title_textview);
        TextView timeTxt = (TextView) view.findViewById(R.id.time_textview);
        ImageView img = (ImageView) view.findViewById(R.id.symbol_imageview);

        //set data
        nameTxt.setText(players.get(i).getName());
        timeTxt.setText(players.get(i).getTime());
        img.setImageResource(players.get(i).getImg());

        return view;
    }

    @Override
    public Filter getFilter() {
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
            // A null or empty query restores the full list. Matching ignores case only because
            // both sides are upper-cased.
            if (charSequence != null && charSequence.length() > 0) {

                charSequence = charSequence.toString().toUpperCase();
                ArrayList<DetailPlayer> filter = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(charSequence)) {

                        // Matches are the full list's own objects, so getItemId finds them.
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

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //refresh list
            players = (ArrayList<DetailPlayer>) results.values;
            notifyDataSetChanged();
        }
    }
}
