/*
 * A repair group row holding ElectronicRepairListItem entries. Their counts are summed into a
 * group total that drives ordering, display and export. Groups sort by descending total, then by
 * name, through compareTo and sortList. The same data is exported as two hand-built JSON-like
 * strings, as a DataObject, and as XML taken from that DataObject, while Gson maps the fields by
 * their SerializedName keys. getView shows the name and total and colours the card by whether the
 * total is positive.
 */
package net.symetra.mobile.droid.ui.view.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.bradley.dataobject.DataObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.adapter.holders.RepairItemGroupViewHolder;
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment;
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem;

public class ElectronicRepairGroupListItem extends ListItem<RepairItemGroupViewHolder> implements Serializable, Comparable<ElectronicRepairGroupListItem> {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int ID;
    @SerializedName("items")
    public List<ElectronicRepairListItem> ElectronicRepairItems;
    /**
     * Keys shared by toDataObject and JSONify; being static and transient, they are not serialized
     * as fields.
     */
    public final transient static String KEY_NAME = "name";
    public final transient static String KEY_ID = "id";
    public final transient static String KEY_ITEMS = "items";

    public ElectronicRepairGroupListItem(String name, int ID, ArrayList<ElectronicRepairListItem> ElectronicRepairItems) {
        this.name = name;
        this.ID = ID;
        this.ElectronicRepairItems = ElectronicRepairItems;
    }

    /**
     * Builds a group with exactly one item, which reuses the group's name and ID.
     */
    public ElectronicRepairGroupListItem(String name, int ID, float electricRating) {
        this.name = name;
        this.ID = ID;
        this.ElectronicRepairItems = new ArrayList<>(1);
        this.ElectronicRepairItems.add(new ElectronicRepairListItem(name, this.ID, electricRating));
    }

    /**
     * A pre-check scans adjacent pairs first, and an already ordered list comes back without
     * swaps. Otherwise an exchange sort compares each slot with every later one, so the list
     * passed in is reordered in place and also returned.
     */
    public static List<ElectronicRepairGroupListItem> sortList(List<ElectronicRepairGroupListItem> list) {
        boolean order = true;
        for (int i = 0; i < list.size()-1; i++) {
            if (list.get(i).compareTo(list.get(i+1)) > 0) {
                order = false;
                break;
            }
        }
        if (!order) {
            for (int i = 0; i < list.size()-1; i++) {
                for (int j = i+1; j < list.size(); j++) {
                    if (list.get(i).compareTo(list.get(j)) > 0) {
                        // list.set returns the replaced element, so this one line swaps positions
                        // i and j.
                        list.set(j,list.set(i,list.get(j)));
                    }
                }
            }
        }
        return list;
    }

    @Override
    public int compareTo(ElectronicRepairGroupListItem another) {
        //Sort from the highest to lowest
        int result = another.getCount() - this.getCount();
        //When equal sort by groupname
        if (result == 0) {
            result = this.name.compareTo(another.name);
        }
        return result;
    }

    public Integer getCount() {
        int count = 0;
        for (ElectronicRepairListItem item: ElectronicRepairItems) {
            count += item.getCount();
        }
        return count;
    }

    public List<ElectronicRepairListItem> getElectronicRepairItems() {
        return ElectronicRepairListItem.sortList(ElectronicRepairItems);
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return ID;
    }

    @Deprecated
    public String JSONifyOld() {
        StringBuilder builder = new StringBuilder("");
        for (ElectronicRepairListItem item: ElectronicRepairItems) {
            // Emits one object per unit of count, so an item with count 3 appears three times.
            // Each object ends with a comma that the caller has to handle.
            for (int i = 0; i < item.getCount(); i++) {
                builder.append("{\"group\":\"").append(name).append("\",").append(item.JSONifyOld()).append("},");
            }
        }
        return builder.toString();
    }

    @Deprecated
    public String JSONify() {
        StringBuilder builder = new StringBuilder("");
        // A group with a zero total gives an empty string, so it drops out of a concatenated
        // export.
        if (getCount() > 0) {
            builder.append("{").append("\"").append("group").append("\"").append(":").append("\"").append(this.name).append("\"");
            builder.append(",").append("\"").append(KEY_ID).append("\"").append(":").append("\"").append(this.ID).append("\"");
            builder.append(",");
            builder.append("\"").append(KEY_ITEMS).append("\"");
            builder.append(":");
            builder.append("[");
            for (ElectronicRepairListItem item: ElectronicRepairItems) {
                builder.append(item.JSONify());
            }
            // Removes the trailing comma left by the last item fragment so the array closes
            // cleanly. The "]}," appended next leaves a comma in place for the following group.
            while (builder.charAt(builder.length()-1) == ',') {
                builder.deleteCharAt(builder.length()-1);
            }
            builder.append("]},");
        }
        return builder.toString();
    }

    public DataObject toDataObject() {
        DataObject parent = new DataObject();
        parent.insert(KEY_NAME, name);
        parent.insert(KEY_ID, ID);
        // Only items with a positive count are added, each as its own entry under KEY_ITEMS.
        for (ElectronicRepairListItem rep : ElectronicRepairItems) {
            if (rep.getCount() > 0) {
                parent.insert(KEY_ITEMS, rep.toDataObject());
            }
        }
        return parent;
    }

    public String toXMLString() {
        return toDataObject().toXML();
    }

    @Override
    public View getView(Context context, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.repair_item_group_item, parent, false);
            holder = new RepairItemGroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RepairItemGroupViewHolder) convertView.getTag();
        }
        holder.name.setText(getName());
        holder.count.setText(String.format(Locale.getDefault(), "%d", getCount()));
        // Groups with anything counted get the pastel_blue card, and empty groups get light_grey.
        holder.card.setCardBackgroundColor(BaseFragment.getaColor(context, getCount() > 0 ? R.color.pastel_blue : R.color.light_grey));
        return convertView;
    }

    @Override
    public String toString() {
        // Uses the sorted items and lists only those with a positive count. The result looks like
        // "Name(3): [x, y]", where x and y are the items' own strings, or just "Name(0)" when no
        // item is counted.
        List<ElectronicRepairListItem> repListItems = getElectronicRepairItems();
        StringBuilder sb = new StringBuilder(name + "(" +getCount()+ ")");
        boolean hasItems = false;
        for (int i = 0; i < repListItems.size(); i++) {
            ElectronicRepairListItem item = repListItems.get(i);
            if (item.getCount() > 0) {
                if (!hasItems) {
                    hasItems = true;
                    sb.append(": [").append(item.toString());
                } else {
                    sb.append(", ").append(item.toString());
                }
            }
        }
        if (hasItems) {
            sb.append("]");
        }
        return sb.toString();
    }
}
