/*
 * Binds a list of StepOverviewPlayer rows to a list view and narrows it by a search query. getView
 * draws each row's name, image and time from players. CustomFilter keeps the rows whose name
 * contains the query, ignoring case. filterList holds the list given to the constructor, and
 * publishResults swaps players for each result, so count, items and views follow the latest search
 * while every search runs over the full list.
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

public class StepSearchBindAdapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<StepOverviewPlayer> players;
    /**
     * The full list given to this adapter, which every filter pass searches.
     */
    public ArrayList<StepOverviewPlayer> filterList;
    CustomFilter filter;

    public StepSearchBindAdapter(Context context, ArrayList<StepOverviewPlayer> players) {
        this.context = context;
        this.players = players;
        // Both fields start out as the same list. publishResults replaces players but never
        // filterList.
        filterList = players;
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public Object getItem(int i) {
        return players.get(i);
    }

    /**
     * The id is the row's position in the full list. Rows produced by filtering are the full
     * list's own objects, so indexOf finds them.
     */
    @Override
    public long getItemId(int i) {
        if(filterList!=null)
            return filterList.indexOf(players.get(i));
        else
            return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as it is, and only a missing one is inflated. Every reused row
        // has all three views set again below.
        if (view == null) {

            view = inflater.inflate(R.layout.step_list_style, null);
        }

        TextView title = view.findViewById(R.id.title_textview);
        ImageView symbol = view.findViewById(R.id.symbol_imageview);
        TextView time = view.findViewById(R.id.steptime);

        title.setText(players.get(i).getName());
        symbol.setImageResource(players.get(i).getImg());
        time.setText(players.get(i).getTime());

        return view;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on the first request, and the same one is returned afterwards.
        if(filter==null)
        {
            filter=new CustomFilter();
        }
        return filter;
    }

    //INNER CLASS
    class CustomFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // A null or empty query returns the full list, which undoes any earlier narrowing.
            if(constraint != null && constraint.length()>0)
            {
                //CONSTRAINT TO UPPER
                constraint=constraint.toString().toUpperCase();
                ArrayList<StepOverviewPlayer> filters=new ArrayList<StepOverviewPlayer>();
                //get specific items
                for(int i=0;i<filterList.size();i++)
                {
                    if(filterList.get(i).getName().toUpperCase().contains(constraint))
                    {
                        // The filter adds the matching items held in filterList.
                        filters.add(filterList.get(i));
                    }
                }
                results.count=filters.size();
                results.values=filters;
            }else
            {
                results.count=filterList.size();
                results.values=filterList;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering off the main thread and then calls this method on the
            // main thread, so players is replaced and the list redrawn on the UI thread.
            players=(ArrayList<StepOverviewPlayer>) results.values;
            notifyDataSetChanged();

        }
    }
}
