/*
 * Binds a list of fulldataset rows to list items and filters them by plan name. It keeps two list
 * references: filterList always points at the full list given to the constructor, while
 * fulldatasets points at whatever the last filter pass published, and both start as the same list.
 * getCount, getItem and getView read fulldatasets, so after filtering the list shows only the
 * matching rows. getItemId maps a shown row back to its index in the full list.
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

public class fulldataSearchBindAdapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<fulldataset> fulldatasets;
    CustomFilter filter;
    /**
     * Holds the full list that every filter pass starts from, while fulldatasets holds the rows
     * now shown.
     */
    public ArrayList<fulldataset> filterList;

    /**
     * The caller's list is kept by reference, not copied, so later changes to that list are seen
     * by the adapter.
     */
    public fulldataSearchBindAdapter(Context context, ArrayList<fulldataset> fulldatasets) {
        this.context = context;
        this.fulldatasets = fulldatasets;
        this.filterList = fulldatasets;
    }


    @Override
    public int getCount() {
        return fulldatasets.size();
    }

    @Override
    public Object getItem(int position) {
        return fulldatasets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf compares with equals, which finds the very same object; the filter keeps the
        // full list's own objects, so a shown row is always found.
        if(filterList!=null) {
            // For example, with a full list [A, B, C] and a filter that leaves only C, position 0
            // returns id 2.
            return filterList.indexOf(fulldatasets.get(position));
        }else{
            return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as is, and all seven of its views are set below, so no value
        // from the row it showed before stays visible.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.fulldata_list_style,null);
        }

        TextView planNameTV = convertView.findViewById(R.id.planname_textview);
        TextView activityNameTV = convertView.findViewById(R.id.activityname_textview);
        TextView startTimeTV = convertView.findViewById(R.id.starttime_textview);
        TextView endTimeTV = convertView.findViewById(R.id.endtime_textview);
        TextView dateTV = convertView.findViewById(R.id.date_textview);
        TextView dayTV = convertView.findViewById(R.id.day_textview);
        ImageView iconMarkIV = convertView.findViewById(R.id.image_textview);

        planNameTV.setText(fulldatasets.get(position).getplan_Name());
        activityNameTV.setText(fulldatasets.get(position).getPlan_activity());
        startTimeTV.setText(fulldatasets.get(position).getPlan_starttime());
        endTimeTV.setText(fulldatasets.get(position).getPlan_endtime());
        dateTV.setText(fulldatasets.get(position).getPlan_date());
        // The day is an int, so it is turned into a String first; an int passed straight to
        // setText would be taken as a string resource id.
        dayTV.setText(String.valueOf(fulldatasets.get(position).getPlan_day()));
        // activity_image holds a drawable resource id.
        iconMarkIV.setImageResource(fulldatasets.get(position).getActivity_image());

        return convertView;
    }

    @Override
    public Filter getFilter() {

        // One filter is created lazily on first use and then reused for every later call.
        if (filter == null){
            filter = new CustomFilter();
        }
        return filter;
    }

    class CustomFilter extends Filter{

        /**
         * Filter runs this method off the UI thread, reading filterList but never changing it, and
         * then hands the results to publishResults on the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();


            if (constraint != null && constraint.length() > 0){

                // Both sides are upper-cased, so matching ignores case: typing "acne" becomes
                // "ACNE", which is found inside "ACNE CONTROL".
                constraint =constraint.toString().toUpperCase();

                ArrayList<fulldataset> filters = new ArrayList<fulldataset>();

                for (int i = 0; i < filterList.size(); i++){

                    if (filterList.get(i).getplan_Name().toUpperCase().contains(constraint)){
                        // Matching entries are the ones in filterList, so getItemId finds them.
                        filters.add(filterList.get(i));

                    }
                }

                results.count = filters.size();
                results.values = filters;


            }else {
                // A null or empty constraint publishes the full list itself rather than a copy,
                // which restores every row.
                results.count = filterList.size();
                results.values = filterList;

            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Replacing the reference and then notifying makes the list redraw from the filtered
            // rows. filterList is left untouched, so the next pass still starts from every row.
            fulldatasets = (ArrayList<fulldataset>) results.values;
            notifyDataSetChanged();
        }
    }
}
