/*
 * Adapts an existing OtherJob to a selectable, quotable list row. Selection is allowed only while
 * the job is in its notify state, and quoting can be switched on only when the job can do a quote.
 * setUpView draws the card from these two states, and setCanQuote and toggleQuote write the quote
 * choice straight into the wrapped job. compareMeTo orders rows by the job's notify and quote
 * abilities.
 */
package net.symetra.mobile.droid.ui.view.listitem;

import android.content.Context;
import android.view.View;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.model.OtherJob;
import net.symetra.mobile.droid.ui.adapter.holders.OtherJobViewHolder;
import net.symetra.mobile.droid.ui.view.listitem.base.OtherJobListItem;

public class ExistingJobListItem extends OtherJobListItem {

	private final OtherJob tblOtherJob;

	public ExistingJobListItem(OtherJob other) {
		tblOtherJob = other;
	}

	public String id() { return tblOtherJob.id; }

	public String sp_id() { return tblOtherJob.sp_id; }

	public String skill() { return tblOtherJob.skill; }

	public String skill_id() { return tblOtherJob.skill_id; }

	public String state_id() { return tblOtherJob.state_id; }

	public void setCanQuote(boolean canQuote) { tblOtherJob.canQuote = canQuote; }

	public boolean isNotifyState() {
		return tblOtherJob.isNotifyState();
	}

	public int getBGColorRes() {
		return isSelected() ? R.color.pastel_blue : R.color.light_white;
	}

	@Override
	public void setUpView(Context context, int pos) {
		// Existing jobs hide the delete control; the box and quote views carry the row position as
		// their tag.
		holder.delete.setVisibility(View.INVISIBLE);
		holder.card.setCardBackgroundColor(context.getResources().getColor(getBGColorRes()));
		holder.box.setTag(pos);
		holder.left.setImageResource(R.drawable.btn_check_mark);
		holder.left.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
		holder.skillName.setText(getName());
		holder.skillName.setVisibility(View.VISIBLE);
		// The quote control appears only when the job can quote, and its background, label and
		// text color show whether quoting is currently on.
		if (canDoQuote()) {
			holder.quote.setBackgroundResource(tblOtherJob.canQuote ?
					R.drawable.rounded_corners_blue :
					R.drawable.rounded_corners_dark);
			holder.quote.setText(tblOtherJob.canQuote ? R.string.quote : R.string.quote_);
			holder.quote.setTextColor(context.getResources().getColor(tblOtherJob.canQuote ? R.color.text_dark : R.color.text_light));
			holder.quote.setVisibility(View.VISIBLE);
			holder.quote.setTag(pos);
		} else {
			holder.quote.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean toggleSelected() {
		// A job outside the notify state can never become selected; toggling it always leaves it
		// unselected.
		isSelected = isNotifyState() && !isSelected;
		return isSelected;
	}

	@Override
	public void select() {
		isSelected = isNotifyState();
	}

	@Override
	public void deSelect() {
		isSelected = false;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

	@Override
	public boolean canDoQuote() {
		return tblOtherJob.canDoQuote();
	}

	@Override
	public void toggleQuote() {
		// Switching quoting on requires canDoQuote, while switching it off always succeeds.
		tblOtherJob.canQuote = canDoQuote() && !tblOtherJob.canQuote;
	}

	@Override
	public boolean isQuoting() {
		return canDoQuote() && tblOtherJob.canQuote;
	}

	@Override
	public String toString() {
		return "Existing Job: " + getName() +
				": canNotify: " + (isNotifyState() ? "true" : "false") +
				", canQuote: " + (canDoQuote() ?
				"true, isQuoting" + (isQuoting() ? "true" : "false") : "false");
	}

	@Override
	protected String getName() {
		return tblOtherJob.skill;
	}

	@Override
	protected int compareMeTo(OtherJobListItem other) {
		// The other item must be an ExistingJobListItem, or the cast throws ClassCastException.
		// From lowest rank up: jobs failing canNotifyOrQuote, then notify-state jobs that cannot
		// quote, then jobs passing canNotifyAndQuote; equal ranks compare as 0.
		ExistingJobListItem oList = (ExistingJobListItem) other;
		if (!tblOtherJob.canNotifyOrQuote()) {
			if (!oList.tblOtherJob.canNotifyOrQuote()) {
				return 0;
			}
			return -1;
		} else if (tblOtherJob.isNotifyState() && !canDoQuote()) {
			if (!oList.tblOtherJob.canNotifyOrQuote()) {
				return 1;
			} else if (oList.tblOtherJob.isNotifyState() && !oList.canDoQuote()) {
				return 0;
			} else {
				return -1;
			}
		} else if (tblOtherJob.canNotifyAndQuote()) {
			if (oList.tblOtherJob.canNotifyOrQuote() &&
					(!oList.tblOtherJob.isNotifyState() || oList.canDoQuote())) {
				if (oList.tblOtherJob.canNotifyAndQuote()) {
					return 0;
				}
			} else {
				return 1;
			}
			return -1;
		} else if (oList.canDoQuote() && !oList.tblOtherJob.isNotifyState()) {
			return 0;
		} else {
			return 1;
		}

	}

	@Override
	public int getType() {
		return 0;
	}
}
