package net.symetra.mobile.droid.ui.view.listitem;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.datacontracts.receive.User;
import net.symetra.mobile.droid.lib.util.GeoUtil;
import net.symetra.mobile.droid.model.data.components.allinfo.POI;
import net.symetra.mobile.droid.ui.adapter.holders.ButtonListViewHolder;
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem;

/**
 * A supplier's store as a button, labelled with its name and its distance from the user. The
 * distance stays -1.0 until the user's location is known; a store without a location sorts last.
 */
public class PointOfInterestListItem extends ListItem<ButtonListViewHolder> {

    public POI poi;
    private double distance = -1.0;

    protected PointOfInterestListItem() {
    }

    public PointOfInterestListItem(POI poi) {
        this.poi = poi;
    }

    public String getDisplay() {
        return poi.getDisplayName();
    }

    /**
     * Kilometres from the user's current location, worked out once both ends are known.
     */
    public double getDistance() {
        if (distance == -1.0) {
            Location location = toLocation(poi.getLocation());
            if (location == null) {
                distance = Double.MAX_VALUE;
            } else {
                distance = GeoUtil.DistanceToInKm(location, User.getInstance().getCurrentLocation());
            }
        }
        return distance;
    }

    @Override
    public View getView(Context context, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.button_list_item, parent, false);
            holder = new ButtonListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ButtonListViewHolder) convertView.getTag();
        }

        double km = getDistance();
        String text = getDisplay();
        if (km >= 0 && km != Double.MAX_VALUE) {
            text += String.format(Locale.getDefault(), " (%.1f km)", km);
        }
        holder.the_button.setText(text);
        holder.the_button.setBackgroundResource(App.ButtonColor.INSTANCE.getWhite());
        // The click listeners read the item back from the button's tag.
        holder.the_button.setTag(this);
        return convertView;
    }

    /**
     * Reads "latitude,longitude"; anything else gives null.
     */
    private static Location toLocation(String text) {
        if (text == null) return null;
        String[] parts = text.replace(" ", "").split(",");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("POI");
            location.setLatitude(Double.parseDouble(parts[0]));
            location.setLongitude(Double.parseDouble(parts[1]));
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static List<PointOfInterestListItem> makeList(List<POI> pois) {
        List<PointOfInterestListItem> list = new ArrayList<>();
        if (pois != null) {
            for (POI poi : pois) {
                list.add(new PointOfInterestListItem(poi));
            }
        }
        return list;
    }

    public static List<PointOfInterestListItem> makeAndSortList(List<POI> pois) {
        List<PointOfInterestListItem> list = makeList(pois);
        sortList(list);
        return list;
    }

    /**
     * Nearest first; items still waiting for their distance (-1.0) come before every known one.
     */
    public static void sortList(List<PointOfInterestListItem> items) {
        Collections.sort(items, (a, b) -> Double.compare(a.getDistance(), b.getDistance()));
    }
}
