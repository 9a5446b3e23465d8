/*
 * Converts lists of electronic repair groups between several forms. These are a JSON array string
 * built from each group's own JSONify output, and a DataObject with one "groups" entry per
 * non-empty group, which is read back through Gson. saveToJobInfo stores that DataObject under a
 * caller-given tag in the job's information, writes it back onto the job as XML and saves the job.
 * mergeLists copies counts from previously saved groups onto a freshly built list, matching groups
 * and items by ID.
 */
package net.symetra.mobile.droid.helper;

import android.content.Context;

import com.lorvavo.bradley.dataobject.DataObject;
import com.lorvavo.bradley.dataobject.node.XMLAttribute;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.model.ElectronicRepairItems;
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem;
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairListItem;

public class ElectronicRepairItemsHelper {

    /**
     * Builds the array the same way as makeJSON, but from each group's JSONifyOld output.
     */
    @Deprecated
    public static String makeJSONOld(ArrayList<ElectronicRepairGroupListItem> ElectronicRepairItemGroups)
    {
        StringBuilder sb = new StringBuilder("[");

        for (int i = 0; i < ElectronicRepairItemGroups.size(); i++)
        {
            sb.append(ElectronicRepairItemGroups.get(i).JSONifyOld());
        }

        while (sb.charAt(sb.length() - 1) == ',')
        {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1)); //remove trailing comma IF IT EXISTS
        }

        sb.append("]");

        return sb.toString();
    }

    public static String makeJSON(ArrayList<ElectronicRepairGroupListItem> ElectronicRepairItemGroups) {
        StringBuilder sb = new StringBuilder("[");

        for (int i = 0; i < ElectronicRepairItemGroups.size(); i++)
        {
            sb.append(ElectronicRepairItemGroups.get(i).JSONify());
        }

        // Strips every trailing comma left by the group fragments before closing the array, e.g.
        // "[{a},{b}," becomes "[{a},{b}]". An empty list leaves just "[", so the loop does not run
        // and the result is "[]".
        while (sb.charAt(sb.length() - 1) == ',')
        {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1)); //remove trailing comma IF IT EXISTS
        }

        sb.append("]");

        return sb.toString();
    }

    public static DataObject makeDataObject(List<ElectronicRepairGroupListItem> electronicRepairItemGroups) {
        DataObject dataObject = new DataObject();

        for (ElectronicRepairGroupListItem erliGroup : electronicRepairItemGroups) {
            // Groups with a zero count are left out, so an empty list, or one where every group is
            // empty, gives an empty DataObject.
            if (erliGroup.getCount() > 0) {
                dataObject.insert("groups", erliGroup.toDataObject());
            }
        }

        return dataObject;
    }

    public static DataObject saveToJobInfo(Context context, Job job, final String JOB_INFO_TAG, List<ElectronicRepairGroupListItem> electronicRepairGroups) {
        DataObject dataObject = makeDataObject(electronicRepairGroups);
        JobHelper jobHelper = new JobHelper(job);
        DataObject jobInfo = jobHelper.getJobInformation();

        // Any earlier entry under the tag is removed first, so the new data replaces it.
        if (jobInfo.contains(JOB_INFO_TAG)) {
            jobInfo.remove(JOB_INFO_TAG);
        }

        jobInfo.insert(JOB_INFO_TAG, dataObject);
        // The job carries its information as an XML string, so the edited DataObject is serialised
        // onto the job before saveJob persists it.
        job.setJobInformationStringValue(jobInfo.toXML());

        jobHelper.saveJob(context);

        return dataObject;
    }

    public static List<ElectronicRepairGroupListItem> parseDataObject(DataObject dataObject) {
        Gson gson = new Gson();
        ElectronicRepairItems electronicRepairItems =
                gson.fromJson(dataObject.toJSON("groups", "items"), ElectronicRepairItems.class);

        if (electronicRepairItems != null) {
            return electronicRepairItems.getGroups();
        }
        else {
            return new ArrayList<>();
        }
    }

    /**
     * Changes repairItemGroups in place. For example, if existing group 3 holds item 7 with count
     * 2, item 7 in the new group 3 gets count 2. Groups and items with no saved match keep their
     * counts.
     */
    public static void mergeLists(List<ElectronicRepairGroupListItem> repairItemGroups, List<ElectronicRepairGroupListItem> existingDataList) {
        for (ElectronicRepairGroupListItem existingGroup : existingDataList) {
            for (ElectronicRepairGroupListItem electronicRepairGroupListItem : repairItemGroups) {
                if (electronicRepairGroupListItem.getID() == existingGroup.getID()) {
                    for (ElectronicRepairListItem existingItems : existingGroup.getElectronicRepairItems()) {
                        for (ElectronicRepairListItem erliItem : electronicRepairGroupListItem.getElectronicRepairItems()) {
                            if (erliItem.getID() == existingItems.getID()) {
                                erliItem.setCount(existingItems.getCount());
                                break;
                            }
                        }
                    }

                    // Stops at the first group with a matching ID, so if IDs repeat in
                    // repairItemGroups only the first one is updated.
                    break;
                }
            }
        }
    }
}
