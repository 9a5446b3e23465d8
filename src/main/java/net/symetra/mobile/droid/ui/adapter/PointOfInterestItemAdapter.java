/*
 * Adapter for point-of-interest rows that keeps re-sorting the list while some distances are still
 * unknown. The first preGetView call starts a timer that ticks every second; each tick posts a
 * message to TimerUpdateHandler. The handler checks for items whose distance is still -1.0,
 * cancels the timer task once none remain, then sorts the shared items list and refreshes the
 * rows. Every row's button gets the same click listener.
 */
package net.symetra.mobile.droid.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.symetra.mobile.droid.ui.adapter.holders.ButtonListViewHolder;
import net.symetra.mobile.droid.ui.view.listitem.PointOfInterestListItem;

public class PointOfInterestItemAdapter extends BaseListAdapter<PointOfInterestListItem, ButtonListViewHolder> {

    private final List<PointOfInterestListItem> items;
    private final View.OnClickListener clickListener;
    private Handler myHandler;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Guards the single scheduling: a TimerTask that has already been scheduled can't be scheduled
     * again, and Timer throws IllegalStateException if asked to.
     */
    private boolean started=false;

    public PointOfInterestItemAdapter(Context context, List<PointOfInterestListItem> items, View.OnClickListener clickListener) {
        super(context, items);
        this.items = items;
        this.clickListener = clickListener;
        // A Handler built with no Looper argument binds to the thread that creates the adapter, so
        // sorting and notifyDataSetChanged run there rather than on the timer thread.
        myHandler = new TimerUpdateHandler(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread and only posts an empty message.
                myHandler.obtainMessage().sendToTarget();
            }
        };
        timer = new Timer();
    }

    @Override
    public void preGetView(int adapterPosition) {
        // start the timer on demand, only once the list is first used
        if (!started) {
            started=true;
            // First tick after 1000 ms, then one every 1000 ms until the task is cancelled.
            timer.scheduleAtFixedRate(timerTask, 1000, 1000 );
        }

    }

    @Override
    public void postGetView(PointOfInterestListItem item, ButtonListViewHolder holder, int adapterPosition, View view, ViewGroup parent) {
        // Rows are recycled, so the listener is reattached on every bind; it has to identify the
        // row from the clicked view itself.
        holder.the_button.setOnClickListener(clickListener);
    }

    /**
     * Static, and holding only a weak reference, so queued messages don't keep the adapter alive.
     */
    private static class TimerUpdateHandler extends Handler {
        private final WeakReference<PointOfInterestItemAdapter> ref;

        public TimerUpdateHandler(PointOfInterestItemAdapter pointOfInterestItemAdapter) {
            super();
            this.ref = new WeakReference<>(pointOfInterestItemAdapter);
        }
        @Override
        public void handleMessage(Message msg) {
            PointOfInterestItemAdapter itemAdapter = ref.get();
            if (itemAdapter == null)
                // adapter is gone, nothing to update
                return;
            // check if any items are still waiting for their distance
            boolean sort = false;
            for (PointOfInterestListItem item : itemAdapter.items) {
                // A distance of -1.0 marks an item whose distance has not been calculated yet.
                if (item.getDistance() == -1.0) {
                    // that means there are still items which we are waiting for their distance calc
                    sort = true;
                    break;
                }
            }
            // The tick that cancels still sorts and refreshes below, so the final distances are
            // applied once.
            if (!sort) {
                itemAdapter.timerTask.cancel();
            }
            // Sorts in place the same list object that was passed to the constructor.
            PointOfInterestListItem.sortList(itemAdapter.items);
            itemAdapter.notifyDataSetChanged();
        }
    }
}
