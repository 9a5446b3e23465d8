/*
 * Represents one repair item row: a name, a numeric id, an estimate and a count that the user
 * edits through a text field and increment and decrement buttons. getView binds the item to a
 * possibly recycled row and registers the item itself as the field's text watcher and the buttons'
 * touch listener. Every count change therefore flows through afterTextChanged into count and the
 * card color. Counts are kept at zero or above throughout, and every export multiplies the
 * estimate by count.
 */
package net.symetra.mobile.droid.ui.view.listitem;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.bradley.dataobject.DataObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.adapter.holders.RepairItemItemViewHolder;
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment;
import net.symetra.mobile.droid.ui.view.customwidget.RegulatedTouchTextView;
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem;

public class ElectronicRepairListItem extends ListItem<RepairItemItemViewHolder> implements
		RegulatedTouchTextView.RegulatedOnTouchListener, TextWatcher, Serializable, Comparable<ElectronicRepairListItem> {


	public static final transient String KEY_ID = "id";
	/**
	 * Throttle counters for doTouchInc and doTouchDec; being transient, they are left out of Java
	 * serialization and of Gson output.
	 */
	private transient int touchUpCounter = 0;
	private transient int touchDownCounter = 0;
	@SerializedName("item_count")
	private int count;
	@SerializedName("id")
	private int ID;
	@SerializedName("name")
	private String name;
	@SerializedName("est")
	private double est;

	public static final transient String KEY_EST = "est";
	public static final transient String KEY_NAME = "name";
	public static final transient String KEY_COUNT = "item_count";

	public ElectronicRepairListItem(String name, int ID_, double est) {
		this(name, ID_, est, 0);
	}

	public ElectronicRepairListItem(String name, int ID_, double est, int count_) {
		this.name = name;
		this.count = count_;
		this.ID = ID_;
		this.est = est;
	}

	/**
	 * Sorts the list in place (highest count first, then by name), but only if it is not already sorted.
	 */
	public static List<ElectronicRepairListItem> sortList(
			List<ElectronicRepairListItem> list) {
		boolean isSorted;
		// Scans adjacent pairs only until the first out-of-order one, so an already sorted list
		// costs one pass and no writes; empty and single-element lists skip the loop.
		for (int i = 0; i < list.size() - 1; i++) {
			isSorted = true;
			if (list.get(i).compareTo(list.get(i + 1)) > 0) {
				isSorted = false;
			}
			if (!isSorted) {
				// Exchange sort: for each position j, every later element that compareTo ranks
				// lower is swapped in, so j ends holding the lowest of the rest; this makes O(n²)
				// compareTo calls.
				for (int j = 0; j < list.size() - 1; j++) {
					for (int k = j + 1; k < list.size(); k++) {
						if (list.get(j).compareTo(list.get(k)) > 0) {
							ElectronicRepairListItem temp = list.get(k);
							list.set(k, list.get(j));
							list.set(j, temp);
						}
					}
				}
				break;
			}
		}
		return list;
	}

	@Override
	public int compareTo(ElectronicRepairListItem other) {
		// Higher counts come first: this count 3 against other count 5 gives 5 - 3 = 2, placing
		// this after. Equal counts fall back to name order, which requires a non-null name.
		int ret = other.count - this.count;
		if (ret == 0)
			ret = this.name.compareTo(other.name);
		return ret;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getID() {
		return ID;
	}
	public void setID(int ID) {
		this.ID = ID;
	}
	public double getEst() {
		// Returns the total rather than the stored value: est 12.5 with count 2 gives 25.0, and a
		// zero count gives 0.
		return est * count;
	}
	public void setEst(double est) {
		this.est = est;
	}

	@Override
	public View getView(Context context, int position,
						View previousView, ViewGroup parent) {
		if (previousView == null) {
			previousView = LayoutInflater.from(context).inflate(
					R.layout.repair_item_item, parent, false);
			holder = new RepairItemItemViewHolder(previousView);
			previousView.setTag(holder);
		} else {
			holder = ((RepairItemItemViewHolder) previousView.getTag());
		}
		// A recycled row still carries the previous item's watcher in the field's tag; removing it
		// before setText keeps that item's count from being overwritten with this item's value.
		Object previousWatcher = holder.edtCount.getTag();
		if (previousWatcher instanceof TextWatcher) {
			holder.edtCount.removeTextChangedListener((TextWatcher) previousWatcher);
		}
		holder.edtCount.setText(String.valueOf(count));
		holder.name.setText(name);
		setCardColor();
		// Attached only after setText, so binding the row does not fire this item's
		// afterTextChanged.
		holder.edtCount.addTextChangedListener(this);
		holder.edtCount.setTag(this);
		holder.btn_inc.setRegulatedOnTouchListener(this);
		holder.btn_dec.setRegulatedOnTouchListener(this);
		return previousView;
	}

	@Override
	public String toString() {
		return name + ": " + count;
	}

	@Override
	public void regulatedOnTouch(View v, MotionEvent event) {
		// The buttons only rewrite the text; count itself changes when afterTextChanged parses it,
		// and zeroVal keeps a decrement from 0 at 0.
		switch (v.getId()) {
			case R.id.rii_inc:
				holder.edtCount.setText(String.valueOf(zeroVal(getVal() + 1)));
				break;
			case R.id.rii_dec:
				holder.edtCount.setText(String.valueOf(zeroVal(getVal() - 1)));
				break;
		}
	}

	private int getVal() {
		return getVal(holder.edtCount.getText().toString());
	}
	/**
	 * Empty, non-numeric or out-of-int-range text such as "" or "12a" yields 0 instead of
	 * throwing.
	 */
	private int getVal(String sVal) {
		int val = 0;
		try {
			val = Integer.valueOf(sVal);
		} catch (NumberFormatException ignored) {
		}
		return val;
	}

	private boolean doTouchInc(View v, MotionEvent event) {
		// Acts on the first call, then ignores the next ten, so a held touch steps once per eleven
		// calls; every call reports the event as handled.
		if (touchUpCounter == 0) {
			touchUpCounter = 10;
			holder.edtCount.setText(String.valueOf(zeroVal(getVal() + 1)));
			return true;
		}
		else touchUpCounter--;
		return true;
	}

	private boolean doTouchDec(View v, MotionEvent event) {
		boolean result = false;
		// Same throttle as doTouchInc, but returns true only on the call that changes the value.
		if (touchDownCounter == 0) {
			touchDownCounter = 10;
			holder.edtCount.setText(String.valueOf(zeroVal(getVal() - 1)));
			result = true;
		}
		else {
			touchDownCounter--;
			result = false;
		}
		return result;
	}

	@Deprecated
	public String JSONifyOld() {
		return "\"item\":\"" + name + "\",\"est\":\"" + est + "\"";
	}

	@Deprecated
	public String JSONify() {
		// Items with a zero count export nothing; each non-empty entry ends with a comma so
		// entries can be joined by concatenation.
		if (count > 0) {
			return "{" +
					"\"item\":\"" + name + "\"," +
					"\"id\":\"" + ID + "\"," +
					"\"est\":\"" + est * count + "\"," +
					"\"count\":\"" + count + "\"" +
					"}" +
					",";
		}
		return "";
	}

	public DataObject toDataObject() {
		// The est entry holds est * count, while name, id and count keep their stored values.
		return new DataObject()
				.insert(KEY_NAME, name)
				.insert(KEY_ID, ID)
				.insert(KEY_EST, est * count)
				.insert(KEY_COUNT, count);
	}

	public String toXMLString() {
		return toDataObject().toXML();
	}

	@Override
	public void afterTextChanged(Editable s) {
		int newAmt = getVal(s.toString());
		// A negative entry is rewritten to "0", which re-enters this method with 0 before the
		// outer call continues with the same value.
		if (newAmt < 0) {
			holder.edtCount.setText(String.format(Locale.getDefault(), "%d", 0));
			newAmt = 0;
		}
		// Applies the difference rather than assigning it: count 3 with text "5" adds 2, leaving
		// count 5.
		incrementCountBy(newAmt - count);
		setCardColor();
	}

	private void setCardColor() {
		holder.card.setCardBackgroundColor(BaseFragment.getaColor(BaseFragment.Companion.getBaseActivity(),
				count > 0 ? R.color.pastel_blue : R.color.light_grey));
	}

	public void incrementCountBy(int toAdd) {
		count += toAdd;
		// A negative toAdd larger than count leaves count at 0.
		if (count < 0) count = 0;
	}

	private int zeroVal(int val) {
		return val < 0 ? 0 : val;
	}

	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
