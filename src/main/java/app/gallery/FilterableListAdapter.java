/*
 * Base RecyclerView adapter that shows a subset of a list matched by a text query, and leaves
 * holder creation and binding to subclasses. originalItems is the source for every filter pass,
 * and items is the list on screen. The Filter returned by getFilter builds a new list from
 * originalItems in the background. publishResults then swaps that list into items and redraws.
 * Counts and binding always read items, so positions refer to the filtered list.
 */
package app.gallery;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements Filterable {
    public List<T> items;
    public List<T> originalItems;

    public FilterableListAdapter(Context context, List<T> items) {
        // Both fields start as the same list object, so until a filter publishes, the shown list
        // and the source list are identical.
        this.items = items;
        this.originalItems = items;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Subclasses get the current shown list, and position indexes into it rather than into
        // originalItems.
        bindItem(holder, position, items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = originalItems.get(position);
        // Every position reports view type 0, so createItemHolder always receives 0.
        return 0;
    }

    public abstract VH createItemHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(VH holder, int position, List<T> items);

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // Runs on the filter thread: the shown list changes only in publishResults.
                List<T> result;

                // An empty query restores the source list itself, without copying, so the shown
                // list and originalItems become the same object again.
                if (charString.isEmpty()) {
                    result = originalItems;
                } else {
                    List<T> filteredList = new ArrayList<>();
                    for (T item : originalItems) {
                        // An item is kept when its text contains the query, ignoring case.
                        if (String.valueOf(item).toLowerCase()
                                .contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // On the main thread: shows the list performFiltering made, then redraws
                // everything.
                items = (List<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
