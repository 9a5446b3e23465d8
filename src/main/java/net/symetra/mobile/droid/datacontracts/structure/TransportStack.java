package net.symetra.mobile.droid.datacontracts.structure;

import java.util.List;

import net.symetra.mobile.droid.classes.FragmentDataUtil;

/**
 * The user's view of the flow in Transporter: the untracked entries stacked after the last
 * tracked one are the stacking.
 */
public class TransportStack {

    //Drop the untracked tail; an index past the end is brought back to the last entry
    public void deleteStacking() {
        List<FragmentData> flow = FragmentDataUtil.getFlowFragments();
        int size = flow.size();
        while (size > 0 && !flow.get(size - 1).mTrack) {
            size--;
        }
        FragmentDataUtil.deleteFragmentDataFromIndex(size);
        if (Transporter.mFragmentIndex > size - 1) {
            Transporter.mFragmentIndex = size - 1;
        }
    }
}
