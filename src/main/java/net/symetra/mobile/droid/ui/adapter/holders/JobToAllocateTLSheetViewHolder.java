package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * The views of job_to_tl_allocation_sheet: a job that still needs a team leader and the button
 * that opens the allocation.
 */
public class JobToAllocateTLSheetViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView close;
    public final AppCompatTextView jobInfo;
    public final Button toTLAllocation;

    public JobToAllocateTLSheetViewHolder(View view) {
        super(view);
        close = view.findViewById(R.id.close);
        jobInfo = view.findViewById(R.id.job_info);
        toTLAllocation = view.findViewById(R.id.to_tl_allocation);
    }
}
